// Stand-in for Forge's ForgeConfigSpec: a missing, unparsable or out of range value reads as its default.
package net.minecraftforge.common;

import java.util.Properties;

/**
 * Parses the file as java.util.Properties, not TOML, so a value with a trailing # comment reads as
 * its default.
 */
public class ForgeConfigSpec extends Properties {

    public static class Builder {

        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(spec, path, defaultValue); }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(spec, path, defaultValue, min, max); }
        public ForgeConfigSpec build() { return spec; }
    }

    public record BooleanValue(ForgeConfigSpec spec, String path, boolean defaultValue) {

        public Boolean get() {
            String text = spec.getProperty(path, "");
            return text.matches("true|false") ? Boolean.valueOf(text) : defaultValue;
        }
    }

    public record IntValue(ForgeConfigSpec spec, String path, int defaultValue, int min, int max) {

        public Integer get() {
            String text = spec.getProperty(path, "");
            int value = text.matches("-?\\d{1,9}") ? Integer.parseInt(text) : defaultValue;
            return value < min || value > max ? defaultValue : value;
        }
    }
}
