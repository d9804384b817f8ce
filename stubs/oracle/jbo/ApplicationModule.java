/* Stand-in for ADF Business Components (oracle.jbo): an application module as its clients see it. */
package oracle.jbo;

public interface ApplicationModule {
    ViewObject findViewObject(String name);

    void remove();
}
