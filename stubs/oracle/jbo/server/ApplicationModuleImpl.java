/* Stand-in for ADF Business Components (oracle.jbo.server): the server side of an application module, holding its view objects and transaction. */
package oracle.jbo.server;

import java.util.HashMap;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ViewObject;

public class ApplicationModuleImpl implements ApplicationModule {
    private final Map<String, ViewObjectImpl> viewObjects = new HashMap<>();
    private DBTransaction transaction;

    public ViewObject findViewObject(String name) {
        return viewObjects.get(name);
    }

    public void addViewObject(String name, ViewObjectImpl viewObject) {
        viewObjects.put(name, viewObject);
    }

    public DBTransaction getDBTransaction() {
        return transaction;
    }

    public void setDBTransaction(DBTransaction transaction) {
        this.transaction = transaction;
    }

    public void remove() {
        // Only the transaction is disconnected here; ADF's remove also removes the module's view
        // objects, which this map keeps.
        transaction.disconnect();
    }
}
