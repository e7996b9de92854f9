// Stand-in for ARouter (com.alibaba:arouter-api), which is not served and finds routes by scanning the installed
// APK or through a Gradle plugin. Here the routes are the providers named, one class name a line, in the class-path
// resource META-INF/services/com.alibaba.android.arouter.facade.template.IProvider; each carries
// @Route(path = "...") from the real arouter-annotation jar. That annotation is kept in the class file only
// (RuntimeInvisibleAnnotations), so its path is read from the provider's class bytes. navigation() creates a
// provider once, calls init(context) with the application given to init(), and hands the same object out after.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    static final String SERVICES = "META-INF/services/" + IProvider.class.getName();
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter INSTANCE = new ARouter();
    private static volatile Context context;
    private static boolean debug;

    private final Map<String, String> routes = new HashMap<>();
    private final Map<String, Object> providers = new HashMap<>();

    private ARouter() {
    }

    public static void init(Application application) {
        context = application;
        synchronized (INSTANCE) {
            INSTANCE.routes.clear();
            INSTANCE.providers.clear();
            INSTANCE.loadRoutes();
        }
    }

    public static void openLog() {
        debug = true;
    }

    public static void openDebug() {
        debug = true;
    }

    public static ARouter getInstance() {
        if (context == null) {
            throw new IllegalStateException("ARouter.init(application) must be called first");
        }
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Used by Postcard.navigation(). */
    public synchronized Object provider(String path) {
        Object provider = providers.get(path);
        String className = routes.get(path);
        if (provider != null || className == null) {
            if (debug && className == null) Log.w("ARouter", "no provider for " + path);
            return provider;
        }
        try {
            provider = Class.forName(className, true, ARouter.class.getClassLoader()).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className + " for " + path, e);
        }
        ((IProvider) provider).init(context);
        providers.put(path, provider);
        return provider;
    }

    private void loadRoutes() {
        ClassLoader loader = ARouter.class.getClassLoader();
        try {
            Enumeration<URL> files = loader.getResources(SERVICES);
            while (files.hasMoreElements()) {
                try (BufferedReader in = new BufferedReader(
                        new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = in.readLine()) != null; ) {
                        String className = line.replaceAll("#.*", "").trim();
                        if (className.isEmpty()) continue;
                        String path = routePath(loader, className);
                        if (path == null) throw new IllegalStateException(className + " has no @Route(path)");
                        routes.put(path, className);
                        if (debug) Log.d("ARouter", path + " -> " + className);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SERVICES, e);
        }
    }

    /** The path of the class's @Route annotation, read from its class file; null when it has none. */
    static String routePath(ClassLoader loader, String className) throws IOException {
        InputStream classFile = loader.getResourceAsStream(className.replace('.', '/') + ".class");
        if (classFile == null) throw new IOException("class file of " + className + " not found");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream from = classFile) {
            byte[] buffer = new byte[8192];
            for (int n; (n = from.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        }
        // read from memory, where skipBytes skips all that it is asked to
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            in.skipBytes(8); // magic, minor and major version
            Object[] pool = new Object[in.readUnsignedShort()];
            for (int i = 1; i < pool.length; i++) {
                int tag = in.readUnsignedByte();
                switch (tag) {
                    case 1: pool[i] = in.readUTF(); break;
                    case 5: case 6: in.skipBytes(8); i++; break; // long and double take two slots
                    case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: in.skipBytes(4); break;
                    case 15: in.skipBytes(3); break;
                    default: in.skipBytes(2); break; // class, string, method type, module, package
                }
            }
            in.skipBytes(6); // access flags, this class, super class
            in.skipBytes(2 * in.readUnsignedShort()); // interfaces
            for (int members = 0; members < 2; members++) { // fields, then methods
                for (int n = in.readUnsignedShort(); n > 0; n--) {
                    in.skipBytes(6);
                    skipAttributes(in);
                }
            }
            String path = null;
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                String name = (String) pool[in.readUnsignedShort()];
                int length = in.readInt();
                if (path == null && (name.equals("RuntimeInvisibleAnnotations") || name.equals("RuntimeVisibleAnnotations"))) {
                    path = routeIn(in, pool);
                } else {
                    in.skipBytes(length);
                }
            }
            return path;
        }
    }

    private static void skipAttributes(DataInputStream in) throws IOException {
        for (int n = in.readUnsignedShort(); n > 0; n--) {
            in.skipBytes(2);
            in.skipBytes(in.readInt());
        }
    }

    /** Reads an annotations attribute; returns the path element of @Route if present. */
    private static String routeIn(DataInputStream in, Object[] pool) throws IOException {
        String path = null;
        for (int n = in.readUnsignedShort(); n > 0; n--) {
            boolean route = ROUTE.equals(pool[in.readUnsignedShort()]);
            for (int pairs = in.readUnsignedShort(); pairs > 0; pairs--) {
                Object element = pool[in.readUnsignedShort()];
                boolean pathElement = route && "path".equals(element);
                int tag = in.readUnsignedByte();
                if (pathElement && tag == 's') {
                    path = (String) pool[in.readUnsignedShort()];
                } else {
                    skipElementValue(in, tag);
                }
            }
        }
        return path;
    }

    private static void skipElementValue(DataInputStream in, int tag) throws IOException {
        switch (tag) {
            case 'e': in.skipBytes(4); break;
            case '@':
                in.skipBytes(2);
                for (int pairs = in.readUnsignedShort(); pairs > 0; pairs--) {
                    in.skipBytes(2);
                    skipElementValue(in, in.readUnsignedByte());
                }
                break;
            case '[':
                for (int n = in.readUnsignedShort(); n > 0; n--) skipElementValue(in, in.readUnsignedByte());
                break;
            default: in.skipBytes(2); break; // constant or class
        }
    }
}
