/*
 * Declares a single operation, _cli_license, which takes a user and returns an object.
 */
package ixravan.devtools.shared.tools.licensing;

public interface LicenseProvider {
    Object _cli_license(Object user);
}
