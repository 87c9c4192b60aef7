// Stand-in for Forge 47's ForgeConfigSpec: entries with defaults and comments, read from the loaded file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedConfig config;

	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	public boolean isLoaded() { return config != null; }

	public void setConfig(CommentedConfig config) { this.config = config; }

	/**
	 * Only adds missing entries; Forge's correct also resets entries that fail their checks back
	 * to their defaults.
	 */
	public int correct(CommentedConfig config) {
		int added = 0;
		for (ConfigValue<?> value : values) {
			if (config.contains(value.path)) continue;
			config.set(value.path, value.defaultValue);
			config.setComment(value.path, value.comment);
			added++;
		}
		return added;
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String name) { path.add(name); return this; }
		public Builder pop() { path.remove(path.size() - 1); return this; }
		public Builder comment(String comment) { this.comment = comment; return this; }

		public BooleanValue define(String name, boolean defaultValue) { return add(new BooleanValue(), name, defaultValue); }
		public <T> ConfigValue<T> define(String name, T defaultValue) { return add(new ConfigValue<>(), name, defaultValue); }
		/**
		 * Bounds are ignored, so get returns any number found in the file, where Forge replaces an
		 * out-of-range value with the default.
		 */
		public IntValue defineInRange(String name, int defaultValue, int min, int max) { return add(new IntValue(), name, defaultValue); }
		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) { return add(new DoubleValue(), name, defaultValue); }

		/**
		 * The element validator is ignored, so no list entry is checked.
		 */
		public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			return add(new ConfigValue<>(), name, defaultValue);
		}

		private <V extends ConfigValue<?>> V add(V value, String name, Object defaultValue) {
			value.path = new ArrayList<>(path);
			value.path.add(name);
			value.defaultValue = defaultValue;
			value.comment = comment;
			comment = null;
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec(values);
			values.forEach(value -> value.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		List<String> path;
		Object defaultValue;
		String comment;
		ForgeConfigSpec spec;

		protected Object raw() { return spec.config.get(path); }

		@SuppressWarnings("unchecked")
		public T get() { return (T) raw(); }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {}

	public static class IntValue extends ConfigValue<Integer> {
		@Override
		public Integer get() { return ((Number) raw()).intValue(); }
	}

	public static class DoubleValue extends ConfigValue<Double> {
		@Override
		public Double get() { return ((Number) raw()).doubleValue(); }
	}
}
