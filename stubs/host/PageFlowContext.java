/* Stand-in for the ADF Faces host: the faces request of a page, reduced to the page flow scope that the model
   reads through EL (#{pageFlowScope.NAME}). Creating one makes it this thread's current FacesContext. */
package host;

import java.util.Map;

import javax.el.ELContext;
import javax.el.ELManager;
import javax.el.ELProcessor;
import javax.el.ExpressionFactory;
import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;
import javax.faces.context.FacesContextWrapper;

public class PageFlowContext extends FacesContextWrapper {
    private final ELProcessor el = new ELProcessor();

    public PageFlowContext(Map<String, Object> pageFlowScope) {
        // With no wrapped context, FacesContext methods not overridden here throw
        // NullPointerException, unlike those of a real faces request.
        super(null);
        el.defineBean("pageFlowScope", pageFlowScope);
        setCurrentInstance(this);
    }

    @Override
    public Application getApplication() {
        return new ApplicationWrapper(null) {
            @Override
            public ExpressionFactory getExpressionFactory() {
                return ELManager.getExpressionFactory();
            }
        };
    }

    @Override
    public ELContext getELContext() {
        return el.getELManager().getELContext();
    }
}
