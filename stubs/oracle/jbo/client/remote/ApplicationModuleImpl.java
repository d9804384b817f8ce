/* Stand-in for ADF Business Components (oracle.jbo.client.remote): the client side of an application module,
   joined to its server side in this JVM. */
package oracle.jbo.client.remote;

import java.lang.reflect.InvocationTargetException;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.ViewObject;

public class ApplicationModuleImpl implements ApplicationModule {
    private oracle.jbo.server.ApplicationModuleImpl server;

    public void setServer(oracle.jbo.server.ApplicationModuleImpl server) {
        this.server = server;
    }

    /**
     * Invokes the server method of that name whose parameter types the type names give, a generic part
     * such as <T> left out; null type names mean no parameters.
     */
    protected Object riInvokeExportedMethod(ApplicationModule client, String methodName, String[] typeNames,
                                            Object[] args) {
        Object target = ((ApplicationModuleImpl) client).server;
        try {
            Class<?>[] types = new Class<?>[typeNames == null ? 0 : typeNames.length];
            for (int i = 0; i < types.length; i++) {
                // Class.forName cannot load primitive names such as int, so this stub reaches only
                // methods whose parameters are all reference types; ADF client proxies also call
                // methods with primitive parameters.
                types[i] = Class.forName(typeNames[i].replaceAll("<.*>", ""));
            }
            return target.getClass().getMethod(methodName, types).invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                                                           : new JboException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }

    public ViewObject findViewObject(String name) {
        return server.findViewObject(name);
    }

    public void remove() {
        server.remove();
    }
}
