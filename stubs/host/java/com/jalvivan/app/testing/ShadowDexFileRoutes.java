// Stand-in for the device's dex listing: ARouter.init finds its generated route classes from the JVM class path instead.
package com.jalvivan.app.testing;

import dalvik.system.DexFile;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowDexFileRoutes {
    static final String ROUTES = "com/alibaba/android/arouter/routes";

    /**
     * The cookie is ignored. The real DexFile lists every class in that dex file, while this stub
     * returns only class-path classes under ROUTES, sorted by name.
     */
    @Implementation
    protected static String[] getClassNameList(Object cookie) throws Exception {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> dirs = ShadowDexFileRoutes.class.getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                if (files == null) continue;
                for (File f : files) add(names, ROUTES + "/" + f.getName());
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) add(names, e.nextElement().getName());
                }
            }
        }
        return names.toArray(new String[0]);
    }

    private static void add(TreeSet<String> names, String path) {
        if (path.startsWith(ROUTES + "/") && path.endsWith(".class")) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
