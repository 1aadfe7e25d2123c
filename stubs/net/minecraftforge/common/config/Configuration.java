// stand-in for Forge 1.12.2's Configuration: reads and writes the config file in Forge's layout
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

public class Configuration {
    private static final String BAR = new String(new char[106]).replace('\0', '#');

    private final File file;
    /** values read from the file: category -> key -> String (single value) or List of String (list) */
    private final Map<String, Map<String, Object>> read = new HashMap<>();
    /** entries asked for, in order: category -> key -> entry */
    private final Map<String, Category> categories = new LinkedHashMap<>();

    private static class Category {
        String comment;
        final Map<String, Entry> entries = new LinkedHashMap<>();
    }

    private static class Entry {
        final char type;
        final Object value; // String or String[]
        final String comment;

        Entry(char type, Object value, String comment) {
            this.type = type;
            this.value = value;
            this.comment = comment;
        }
    }

    public Configuration(File file) {
        this.file = file;
        if (!file.exists()) return;
        try {
            load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read config file " + file, e);
        }
    }

    private void load(String text) {
        String cat = null, listKey = null;
        List<String> list = null;
        for (String raw : text.split("\r?\n")) {
            String line = raw.replaceFirst("^\\s+", ""), trimmed = line.trim();
            if (list != null) {
                if (!trimmed.equals(">")) list.add(line);
                else { read.get(cat).put(listKey, list); list = null; }
            } else if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                continue;
            } else if (cat == null) {
                if (!trimmed.endsWith("{")) continue;
                cat = unquote(trimmed.substring(0, trimmed.length() - 1).trim()).toLowerCase();
                read.computeIfAbsent(cat, k -> new HashMap<>());
            } else if (trimmed.equals("}")) {
                cat = null;
            } else if (line.length() > 2 && line.charAt(1) == ':') {
                String rest = line.substring(2), key, tail;
                int split = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf('=');
                if (split > 0) { // quoted key, or key=value
                    key = unquote(rest.substring(0, split));
                    tail = rest.substring(split).replaceFirst("^\\s+", "");
                } else { // unquoted list key: "key <"
                    key = rest.trim().replaceFirst("\\s*<$", "");
                    tail = rest.trim().endsWith("<") ? "<" : "";
                }
                if (tail.startsWith("=")) read.get(cat).put(key, tail.substring(1));
                else if (tail.trim().equals("<")) { listKey = key; list = new ArrayList<>(); }
            }
        }
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private static String quote(String s) {
        return s.contains(" ") ? "\"" + s + "\"" : s;
    }

    private Category category(String name) {
        return categories.computeIfAbsent(name.toLowerCase(), k -> new Category());
    }

    private Object value(String category, String name) {
        Map<String, Object> values = read.get(category.toLowerCase());
        return values == null ? null : values.get(name);
    }

    private void record(String category, String name, char type, Object value, String comment, String suffix) {
        String full = comment == null || comment.isEmpty() ? suffix.trim() : comment + suffix;
        category(category).entries.put(name, new Entry(type, value, full));
    }

    public void addCustomCategoryComment(String category, String comment) {
        category(category).comment = comment;
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        int result = defaultValue;
        Object s = value(category, name);
        try {
            if (s instanceof String) result = Math.max(minValue, Math.min(maxValue, Integer.parseInt(((String) s).trim())));
        } catch (NumberFormatException e) {
            // not a number: the default stays
        }
        // The clamped or defaulted value is what save writes back, while Forge keeps the file's
        // own text in the property.
        record(category, name, 'I', Integer.toString(result), comment,
                " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        return result;
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        float result = defaultValue;
        Object s = value(category, name);
        try {
            float parsed = s instanceof String ? Float.parseFloat(((String) s).trim()) : Float.NaN;
            if (!Float.isNaN(parsed)) result = Math.max(minValue, Math.min(maxValue, parsed));
        } catch (NumberFormatException e) {
            // not a number: the default stays
        }
        record(category, name, 'D', Float.toString(result), comment,
                " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        return result;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        Object s = value(category, name);
        String v = s instanceof String ? ((String) s).trim() : "";
        boolean result = v.equalsIgnoreCase("true") || v.equalsIgnoreCase("false") ? Boolean.parseBoolean(v) : defaultValue;
        record(category, name, 'B', Boolean.toString(result), comment, " [default: " + defaultValue + "]");
        return result;
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        Object s = value(category, name);
        String result = s instanceof String ? (String) s : defaultValue;
        record(category, name, 'S', result, comment, " [default: " + defaultValue + "]");
        return result;
    }

    public String[] getStringList(String name, String category, String[] defaultValue, String comment) {
        Object s = value(category, name);
        String[] result = s instanceof List ? ((List<?>) s).toArray(new String[0]) : defaultValue.clone();
        record(category, name, 'S', result, comment, " [default: " + Arrays.toString(defaultValue) + "]");
        return result.clone();
    }

    /**
     * Only entries asked for since loading are written, so keys read from the file but never
     * requested are dropped; Forge writes those back too.
     */
    public void save() {
        StringBuilder sb = new StringBuilder("# Configuration file\n\n");
        // Categories and entries come out in the order first asked for, whereas Forge sorts both
        // by name.
        for (Map.Entry<String, Category> c : categories.entrySet()) {
            if (c.getValue().comment != null) {
                sb.append(BAR).append('\n');
                for (String line : c.getValue().comment.split("\r?\n")) sb.append("# ").append(line).append('\n');
                sb.append(BAR).append('\n');
            }
            sb.append(quote(c.getKey())).append(" {\n");
            String separator = "";
            for (Map.Entry<String, Entry> e : c.getValue().entries.entrySet()) {
                Entry entry = e.getValue();
                sb.append(separator);
                separator = "\n";
                for (String line : entry.comment.split("\r?\n")) sb.append("    # ").append(line).append('\n');
                sb.append("    ").append(entry.type).append(':').append(quote(e.getKey()));
                if (entry.value instanceof String[]) {
                    sb.append(" <\n");
                    for (String v : (String[]) entry.value) sb.append("        ").append(v).append('\n');
                    sb.append("     >\n");
                } else {
                    sb.append('=').append(entry.value).append('\n');
                }
            }
            sb.append("}\n\n");
        }
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
            Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException("Could not write config file " + file, e);
        }
    }
}
