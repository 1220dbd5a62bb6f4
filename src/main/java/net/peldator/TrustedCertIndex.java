/*
 * Indexes trusted CA certificates by subject principal so OkHttp can find the issuer of a
 * certificate. A lookup takes the candidates stored under the certificate's issuer principal and
 * returns the first one whose public key verifies its signature. Equality and hash code depend on
 * the index map alone.
 */
package net.peldator;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import qh.k_2;

public final class TrustedCertIndex implements okhttp3.internal.tls.TrustRootIndex {

	/**
	 * Maps each subject X500Principal to an insertion-ordered set of the certificates with that
	 * subject; it is filled once, in the constructor.
	 */
	public final LinkedHashMap issuersByPrincipal;

	@Override
	public final boolean equals(Object obj) {
		return obj == this || ((obj instanceof TrustedCertIndex)
				&& k_2.b(((TrustedCertIndex) obj).issuersByPrincipal, this.issuersByPrincipal));
	}

	@Override
	public final X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
		// If no certificate has a subject equal to this issuer, there is no issuer to find and the
		// result is null.
		Set candidates = (Set) this.issuersByPrincipal.get(x509Certificate.getIssuerX500Principal());
		if (candidates == null)
			return null;
		for (Object object : candidates) {
			X509Certificate candidate = (X509Certificate) object;
			// The issuer is the first certificate whose public key verifies the signature.
			boolean verified;
			try {
				x509Certificate.verify(candidate.getPublicKey());
				verified = true;
			} catch (Exception exception) {
				verified = false;
			}
			if (verified)
				return candidate;
		}
		return null;
	}

	@Override
	public final int hashCode() {
		return this.issuersByPrincipal.hashCode();
	}

	public TrustedCertIndex(X509Certificate... certs) {
		final LinkedHashMap certs1 = new LinkedHashMap();
		k_2.g(certs, "caCerts");
		int certsIndex = 0;
		int certsLength = certs.length;
		Object certsValue;
		while (certsIndex < certsLength) {
			X509Certificate cert = certs[certsIndex];
			X500Principal certpX500P = cert.getSubjectX500Principal();
			k_2.f(certpX500P, "caCert.subjectX500Principal");
			certsValue = certs1.get(certpX500P);
			// Certificates that share a subject go into one set: with subjects A, A and B, the map
			// holds A with two certificates and B with one, and a repeated equal certificate is
			// stored once.
			if (certsValue == null) {
				certsValue = new LinkedHashSet();
				certs1.put(certpX500P, certsValue);
			}

			((Set) certsValue).add(cert);
			certsIndex++;
		}
		issuersByPrincipal = certs1;
	}

}
