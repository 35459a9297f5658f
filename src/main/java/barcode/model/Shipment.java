package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;

import java.util.List;

public final class Shipment extends g1_2 implements R1_2 {
    private static final Shipment DEFAULT_INSTANCE;
    private int bitField0;
    private h0_2 header_;
    private byte memoizedIsInitialized = 2;
    private String title_ = "";
    private String description_ = "";
    private o1_2 parcels_ = g1_2.t();
    private o1_2 stops_ = g1_2.t();
    private o1_2 tags_ = g1_2.t();
    private o1_2 attachments_ = g1_2.t();
    private String note_ = "";

    static {
        DEFAULT_INSTANCE = new Shipment();
        g1_2.A(Shipment.class, DEFAULT_INSTANCE);
    }

    public final h0_2 getHeader() {
        return this.header_ == null ? h0_2.J() : this.header_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public static Shipment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Shipment emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the runtime's operations: initialization state, message info, new instance, new builder, default instance.
    @Override
    public final Object H(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ShipmentBuilder(null);
                }
                return new Shipment();
            }
            return g1_2.w(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0004\u0000\u0001\u1009\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u001b\u0005\u001b\u0006\u001a\u0007\u001b\b\u1008\u0003", new Object[]{"bitField0", "header_", "title_", "description_", "parcels_", m0_2.class, "stops_", Label.class, "tags_", "attachments_", f0_2.class, "note_"});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public final String getDescription() {
        return this.description_;
    }

    public final List getAttachments() {
        return this.attachments_;
    }

    public final List getStops() {
        return this.stops_;
    }

    public final List getParcels() {
        return this.parcels_;
    }

    public final List getTags() {
        return this.tags_;
    }
}
