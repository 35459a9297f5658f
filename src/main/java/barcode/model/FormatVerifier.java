/*
 * Check paired with BarcodeList's version_ field; only 0, 1 and 2 pass, so 3 or -1 fails.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k1_2;

public final class FormatVerifier implements k1_2 {
    public static final k1_2 VERIFIER = new FormatVerifier();

    @Override
    public final boolean a(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}
