/*
 * Decides whether a certificate chain of the given type is trusted, and may throw
 * CertificateException.
 */
package net.ssl;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public interface TrustChecker {

    boolean isTrusted (final X509Certificate[] chain,
                       final String type) throws CertificateException;

}
