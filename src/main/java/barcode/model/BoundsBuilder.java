/*
 * Chainable builder for Bounds that sets width and height, flagging each one in bitField0.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a1_2;

public final class BoundsBuilder extends a1_2 implements R1_2 {
    public BoundsBuilder(BuilderAccess access) {
        super(Bounds.getDefaultInstance());
    }

    /**
     * Bounds.writeWidth sets bit 1, so even a width of 0 counts as present.
     */
    public final BoundsBuilder setWidth(int width) {
        q();
        Bounds.writeWidth((Bounds) h, width);
        return this;
    }

    /**
     * Bounds.writeHeight sets bit 2, so calling both setters leaves bitField0 == 3.
     */
    public final BoundsBuilder setHeight(int height) {
        q();
        Bounds.writeHeight((Bounds) h, height);
        return this;
    }
}
