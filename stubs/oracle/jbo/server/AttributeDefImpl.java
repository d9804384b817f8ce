/* Stand-in for ADF Business Components (oracle.jbo.server): an attribute of a view definition. An accessor
   attribute yields the rows of its view object, whose bind variables take the values of this row's attributes. */
package oracle.jbo.server;

import java.util.Map;

/**
 * Only a name and accessor link here; ADF's definition also carries type, column and other
 * metadata.
 */
public class AttributeDefImpl {
    final String name;
    final ViewObjectImpl accessor;
    final Map<String, String> accessorParams;

    public AttributeDefImpl(String name, ViewObjectImpl accessor, Map<String, String> accessorParams) {
        this.name = name;
        this.accessor = accessor;
        this.accessorParams = accessorParams;
    }
}
