/*
 * Protobuf-lite style message with a review-info submessage and an int status; a shared default
 * instance is registered at class load and backs builders, parsing and the per-operation dispatch
 * in dynamicMethod.
 */
package unnamed;

public final class InAppReviewRequest extends ProtoMessageBase {
    private static final InAppReviewRequest DEFAULT_INSTANCE;
    private ReviewInfoMessage reviewInfo_;
    private int status_;

    static {
        InAppReviewRequest inAppReviewRequest = new InAppReviewRequest();
        DEFAULT_INSTANCE = inAppReviewRequest;
        ProtoMessageBase.registerDefault(InAppReviewRequest.class, inAppReviewRequest);
    }

    public static InAppReviewRequestBuilder newBuilder() {
        return (InAppReviewRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static InAppReviewRequest parseFrom(ProtoBytes bytes, ProtoExtensions extensions) {
        return (InAppReviewRequest) ProtoMessageBase.parseMessage(DEFAULT_INSTANCE, bytes, extensions);
    }

    /**
     * These static setters write straight into the given instance, so the caller must own that
     * instance.
     */
    public static void setReviewInfo(InAppReviewRequest request, ReviewInfoMessage reviewInfo) {
        request.reviewInfo_ = reviewInfo;
    }

    public static void setStatus(InAppReviewRequest request, int status) {
        request.status_ = status;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Operation codes map as follows: 1 gives the byte 1, 3 the schema info, 4 a fresh empty
        // message, 5 a builder on the default, 6 the default itself; 2 and any other code give
        // null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new InAppReviewRequestBuilder(DEFAULT_INSTANCE);
                }
                return new InAppReviewRequest();
            }
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    public final int getStatus() {
        return status_;
    }

    public final ReviewInfoMessage getReviewInfo() {
        // An unset submessage reads as ReviewInfoMessage's default instance instead of null.
        ReviewInfoMessage reviewInfo = reviewInfo_;
        return reviewInfo == null ? ReviewInfoMessage.getDefaultInstance() : reviewInfo;
    }
}
