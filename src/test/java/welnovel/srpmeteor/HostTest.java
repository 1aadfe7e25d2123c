/*
 * Base for the host tests. start records each host in running, and stopAll, which JUnit runs after
 * every test, stops whatever the test left going. stopAll then writes back every non-final public
 * SRPMConfig field to the value captured once when the class loaded. run feeds lines to a host
 * through printed, which swaps System.out for a buffer only while the action runs. field and call
 * reach private state by reflection for assertions.
 */
package welnovel.srpmeteor;

import host.ExampleHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import welnovel.srpmeteor.util.config.SRPMConfig;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

// Starts the example host in a temporary game folder, runs its input lines and captures what they print.
// A test's settings are undone after it: they would become the next start's config defaults.
public abstract class HostTest {
    /**
     * Snapshot of every public non-final SRPMConfig field, read with a null target as a static. It
     * is taken once per JVM in the static block below, before any test has changed a value.
     */
    private static final Map<Field, Object> settings = new HashMap<>();

    static {
        try {
            for (Field field : SRPMConfig.class.getFields()) {
                if (!Modifier.isFinal(field.getModifiers())) {
                    settings.put(field, field.get(null));
                }
            }
        } catch (IllegalAccessException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Rule
    public TemporaryFolder gameDir = new TemporaryFolder();
    /**
     * Hosts started and not yet stopped. stop removes a host before stopping it, so the list stays
     * in step even if stopping throws.
     */
    private final List<ExampleHost> running = new ArrayList<>();

    protected ExampleHost start() throws Exception {
        ExampleHost host = new ExampleHost(gameDir.getRoot());
        running.add(host);
        return host;
    }

    protected void stop(ExampleHost host) throws Exception {
        running.remove(host);
        host.stop();
    }

    @After
    public void stopAll() throws Exception {
        // Iterates over a copy because stop removes from running while the loop walks it; on the
        // list itself the loop could throw ConcurrentModificationException.
        for (ExampleHost host : new ArrayList<>(running)) {
            stop(host);
        }
        for (Map.Entry<Field, Object> setting : settings.entrySet()) {
            setting.getKey().set(null, setting.getValue());
        }
    }

    protected interface Action {
        void run() throws Exception;
    }

    // What the action prints on standard output
    protected static String printed(Action action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush is on and the charset is UTF-8 to match the decoding in the return, so
        // multi-byte text round-trips.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            action.run();
        } finally {
            // Restoring in finally keeps a throwing action from leaving standard output captured
            // for later tests.
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    protected static String run(ExampleHost host, String... lines) throws Exception {
        return printed(() -> {
            for (String line : lines) {
                host.run(line);
            }
        });
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object target, String name) throws ReflectiveOperationException {
        // Walks up from the runtime class, so a field declared in a superclass is found too. The
        // loop ends only by returning or by rethrowing NoSuchFieldException once a class with no
        // superclass also lacks the field.
        for (Class<?> c = target.getClass(); ; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(target);
            } catch (NoSuchFieldException e) {
                if (c.getSuperclass() == null) {
                    throw e;
                }
            }
        }
    }

    /**
     * Finds only a no-argument method declared on the runtime class itself; unlike field, it does
     * not search superclasses.
     */
    protected static Object call(Object target, String name) throws ReflectiveOperationException {
        Method method = target.getClass().getDeclaredMethod(name);
        method.setAccessible(true);
        return method.invoke(target);
    }
}
