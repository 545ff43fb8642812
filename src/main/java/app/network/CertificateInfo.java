package app.network;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CertificateInfo {
    public final String issuer;
    public final String subject;
    public final String serial;
    public final String fingerprint;
    public final boolean debug;
    public Set<String> seen = null;

    public CertificateInfo(byte[] certBytes, String fingerprint) throws NoSuchAlgorithmException, CertificateException {
        CertificateFactory cf = CertificateFactory.getInstance("X509");
        // A null fingerprint is replaced by CharTable.hash of the raw certificate bytes,
        // Base64-encoded without line breaks.
        if (fingerprint == null) {
            fingerprint = Base64.encodeToString(CharTable.hash(certBytes), Base64.NO_WRAP);
        }
        this.fingerprint = fingerprint;
        X509Certificate myCert = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(certBytes));
        this.issuer = myCert.getIssuerDN().getName();
        this.subject = myCert.getSubjectDN().getName();
        this.serial = myCert.getSerialNumber().toString();
        // True when the subject contains "debug" in any letter case, e.g. "CN=Android Debug".
        this.debug = this.subject.toLowerCase().contains("debug");
    }

    /**
     * Copy constructor; seen is not copied, so the copy starts with no recorded providers.
     */
    public CertificateInfo(CertificateInfo c) {
        this.issuer = c.issuer;
        this.subject = c.subject;
        this.serial = c.serial;
        this.fingerprint = c.fingerprint;
        this.debug = c.debug;
    }

    /**
     * Returns true only the first time a provider name is added. The set is created on first use.
     */
    public boolean addIfNew(ConfigProvider provider) {
        if (this.seen == null) {
            this.seen = new HashSet();
        }
        return this.seen.add(provider.name);
    }

    // A self-signed certificate (subject equals issuer) reports an empty subject.
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("sn", this.serial).put("subject", (this.subject == null || !this.subject.equals(this.issuer)) ? this.subject : "").put("issuer", this.issuer).put("fingerprint", this.fingerprint);
    }
}
