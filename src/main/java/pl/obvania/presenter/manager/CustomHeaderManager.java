/*
 * Single-method contract; each implementer decides how the custom header is handled.
 */
package pl.obvania.presenter.manager;

public interface CustomHeaderManager {

    public void menageCustomHeader();
}
