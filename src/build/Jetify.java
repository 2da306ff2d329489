// Build helper (JDK single-file program, ASM on the class path): java -cp asm.jar:asm-commons.jar Jetify.java <dir-or-jar> [<out-jar>]
// Rewrites android.support.* references to AndroidX names; a directory in place, a jar into <out-jar>.
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Command-line entry point whose only shared state is the static MAP, which map, needsJetify and
 * rewrite all read; the table is filled once when the class initialises.
 */
public class Jetify {
    /**
     * Ordered rename table from android/support internal names to AndroidX ones; map() stops at
     * the first key that matches, so insertion order settles overlaps. A key ending in '/' renames
     * a whole package prefix, and any other key renames one class plus its nested classes.
     */
    static final Map<String, String> MAP = new LinkedHashMap<>();
    static {
        m("android/support/annotation/", "androidx/annotation/");
        m("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        m("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        m("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
    }
    /**
     * Calling this again with an existing key replaces the target but keeps that key's first
     * position in the LinkedHashMap.
     */
    static void m(String from, String to) { MAP.put(from, to); }

    /**
     * Null and names outside android/support/ come back unchanged. Example:
     * android/support/v4/app/Fragment$SavedState passes the '$' test for the Fragment key and
     * becomes androidx/fragment/app/Fragment$SavedState, while
     * android/support/v4/app/FragmentActivity matches no key and is returned as is.
     */
    static String map(String internal) {
        if (internal == null || !internal.startsWith("android/support/")) return internal;
        for (Map.Entry<String, String> e : MAP.entrySet()) {
            String k = e.getKey();
            if (k.endsWith("/") ? internal.startsWith(k)
                    : internal.equals(k) || internal.startsWith(k + "$")) {
                return e.getValue() + internal.substring(k.length());
            }
        }
        return internal;
    }

    static final Remapper REMAPPER = new Remapper() {
        @Override public String map(String internalName) { return Jetify.map(internalName); }
        // Dotted string constants are mapped as well: android.support.annotation.Keep becomes
        // android/support/annotation/Keep, maps to androidx/annotation/Keep and is returned as
        // androidx.annotation.Keep; other constant kinds go through the base Remapper.
        @Override public Object mapValue(Object value) {
            if (value instanceof String) {
                String s = (String) value;
                if (s.startsWith("android.support.")) return Jetify.map(s.replace('.', '/')).replace('/', '.');
                return s;
            }
            return super.mapValue(value);
        }
    };

    /**
     * Copies the class through ASM with a remapper that records each internal name it is asked to
     * map and returns it unchanged; the copy is thrown away, and the sorted, de-duplicated set is
     * the result.
     */
    static Set<String> referencedClasses(byte[] b) {
        Set<String> names = new TreeSet<>();
        new ClassReader(b).accept(new ClassRemapper(new ClassWriter(0), new Remapper() {
            @Override public String map(String internalName) { names.add(internalName); return internalName; }
        }), 0);
        return names;
    }

    static boolean needsJetify(byte[] b) {
        // ISO-8859-1 turns each byte into one char, so the raw class bytes can be searched as text
        // for a cheap reject before any parsing.
        String s = new String(b, java.nio.charset.StandardCharsets.ISO_8859_1);
        if (!s.contains("android/support/") && !s.contains("android.support.")) return false;
        // A class needs rewriting if any referenced type has a rename, or if a dotted form of a
        // MAP key appears in it, which covers string constants.
        for (String n : referencedClasses(b)) if (!map(n).equals(n)) return true;
        for (String k : MAP.keySet()) if (s.contains(k.replace('/', '.'))) return true;
        return false;
    }

    static byte[] rewrite(byte[] in) {
        ClassReader r = new ClassReader(in);
        // Flags 0: frames and max stack values are passed through as read, not recomputed, since
        // only names change.
        ClassWriter w = new ClassWriter(0);
        r.accept(new ClassRemapper(w, REMAPPER), 0);
        return w.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        // args[0] is a class directory, rewritten in place, or a jar copied to args[1]; a jar
        // without args[1] fails with ArrayIndexOutOfBoundsException.
        Path in = Paths.get(args[0]);
        List<String> changed = new ArrayList<>();
        if (Files.isDirectory(in)) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(in)) {
                files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            Set<String> present = new HashSet<>();
            // Strips the 6-character ".class" suffix to get a class name, e.g.
            // android/support/v4/app/Foo.class gives android/support/v4/app/Foo.
            for (Path p : files) { String n = in.relativize(p).toString(); present.add(n.substring(0, n.length() - 6)); }
            Set<String> missing = new TreeSet<>();
            for (Path p : files) {
                byte[] b = Files.readAllBytes(p);
                if (!needsJetify(b)) continue;
                b = rewrite(b);
                Files.write(p, b);
                changed.add(in.relativize(p).toString());
                // Any android/support name still left after the rewrite that is not a class in
                // this directory has no known AndroidX name.
                for (String n : referencedClasses(b)) if (n.startsWith("android/support/") && !present.contains(n)) missing.add(n);
            }
            if (!missing.isEmpty()) {
                System.err.println("Jetify: no AndroidX name known for " + missing);
                // Exits with status 1 only after every file has been rewritten and written back.
                System.exit(1);
            }
        } else {
            Path out = Paths.get(args[1]);
            // toAbsolutePath keeps getParent from returning null when out is a bare file name.
            Files.createDirectories(out.toAbsolutePath().getParent());
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
                 ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    byte[] b = zin.readAllBytes();
                    if (e.getName().endsWith(".class") && needsJetify(b)) { b = rewrite(b); changed.add(e.getName()); }
                    // Each entry is copied in order under its name only; entries other than class
                    // files that need rewriting keep their bytes unchanged.
                    zout.putNextEntry(new ZipEntry(e.getName()));
                    zout.write(b);
                    zout.closeEntry();
                }
            }
        }
        Set<String> pkgs = new TreeSet<>();
        // Reports the directory part of each changed path, e.g. a/b/C.class gives a/b; a name with
        // no '/' is kept whole.
        for (String c : changed) pkgs.add(c.contains("/") ? c.substring(0, c.lastIndexOf('/')) : c);
        System.out.println("Jetify: rewrote " + changed.size() + " class files in " + in + " " + pkgs);
    }
}
