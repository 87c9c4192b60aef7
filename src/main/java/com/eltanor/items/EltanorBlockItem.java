/*
 * Item for a block; passes the block and properties unchanged to BlockItem.
 */
package com.eltanor.items;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

public class EltanorBlockItem extends BlockItem {
	public EltanorBlockItem(Block block, Properties props) {
		super(block, props);
	}
}
