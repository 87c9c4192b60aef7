// Stand-in for Forge 47's mod loader: loads a mod as Forge would, then prints what it registered.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
	private static Set<String> modIds;

	public static void main(String[] args) throws Exception {
		Path mod = Path.of(args[0]);
		Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { mod.toUri().toURL() }, Launcher.class.getClassLoader()));
		Set<String> ids = load(mod, Path.of("config"));
		for (ForgeRegistry<?> registry : ForgeRegistry.ALL.values()) {
			String added = registry.getKeys().stream().filter(id -> ids.contains(id.m_135827_())).map(Object::toString).collect(Collectors.joining(", "));
			if (!added.isEmpty()) System.out.println(registry.getRegistryKey().m_135782_() + ": " + added);
		}
		ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_);
		for (CreativeModeTab tab : tabs.getValues()) {
			tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
			System.out.println("creative tab " + tabs.getKey(tab) + " \"" + tab.m_40786_().getString() + "\", icon " + id(tab.m_40787_())
					+ ", items " + tab.m_260957_().stream().map(Launcher::id).collect(Collectors.joining(", ")));
		}
	}

	private static String id(ItemStack stack) { return String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_())); }

	// Steps 1-6: loads the mod the first time, then (re)loads its configs from configDir and logs a player in.
	public static Set<String> load(Path mod, Path configDir) throws Exception {
		Path root = Files.isDirectory(mod) ? mod : FileSystems.newFileSystem(mod).getPath("/");
		Path modsToml = root.resolve("META-INF/mods.toml");
		if (!Files.exists(modsToml)) throw new IllegalStateException(mod + " has no META-INF/mods.toml, so it is no Forge mod");
		if (modIds == null) {
			Set<String> ids = new LinkedHashSet<>();
			for (Config entry : new TomlParser().parse(Files.readString(modsToml)).<List<Config>>get("mods")) ids.add(entry.get("modId"));
			construct(root, ids);
			modIds = ids;
		}
		loadConfigs(configDir);
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(new Level(true, 0));
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(Minecraft.m_91087_().f_91074_));
		return modIds;
	}

	private static void construct(Path root, Set<String> ids) throws Exception {
		for (Class<?> vanilla : List.of(Blocks.class, Items.class)) Class.forName(vanilla.getName());
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<Path> classFiles;
		try (Stream<Path> files = Files.walk(root)) {
			classFiles = files.filter(file -> file.toString().endsWith(".class")).toList();
		}
		Map<String, Class<?>> modClasses = new LinkedHashMap<>();
		for (Path file : classFiles) {
			String name = root.relativize(file).toString().replace('/', '.');
			// Every class in the mod is loaded here, though not initialised, to read its
			// annotations; Forge finds these annotations by scanning class files without loading
			// them.
			Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && ids.contains(mod.value())) modClasses.put(mod.value(), type);
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && ids.contains(subscriber.modid()) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		for (String id : ids) {
			if (!modClasses.containsKey(id)) throw new IllegalStateException("no @Mod(\"" + id + "\") class in " + root);
			modClasses.get(id).getDeclaredConstructor().newInstance();
		}
		for (ForgeRegistry<?> registry : List.copyOf(ForgeRegistry.ALL.values())) modBus.post(new RegisterEvent(registry.getRegistryKey()));
	}

	private static void loadConfigs(Path configDir) throws IOException {
		Files.createDirectories(configDir);
		// Every config is read from configDir at once, whatever its type; Forge loads server
		// configs per world, from that world's serverconfig folder.
		for (ModConfig config : ModLoadingContext.get().configs) {
			boolean reload = config.getSpec().isLoaded();
			CommentedFileConfig file = CommentedFileConfig.builder(configDir.resolve(config.getFileName()), TomlFormat.instance()).sync().preserveInsertionOrder().build();
			file.load();
			if (config.getSpec().correct(file) > 0) file.save();
			config.getSpec().setConfig(file);
			FMLJavaModLoadingContext.get().getModEventBus().post(reload ? new ModConfigEvent.Reloading(config) : new ModConfigEvent.Loading(config));
		}
	}
}
