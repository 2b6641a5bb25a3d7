/*
 * Runs one of two view-model actions chosen by variant. Variant 0 drops the cached map bitmap and
 * pushes a new FormState built from the location provider's current value. Any other variant
 * checks the form and either points the view model at the first unfilled field or launches a
 * submit job. The checks read the view model's fields in a fixed order and stop at the first gap,
 * so that order decides which field is reported.
 */
package unnamed;

public final class FormSubmitAction implements Action {
    public final int variant;
    public final RadarViewModel3 viewModel;

    public FormSubmitAction(RadarViewModel3 radarViewModel3, int variant) {
        this.variant = variant;
        this.viewModel = radarViewModel3;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        RadarViewModel3 radarViewModel3 = this.viewModel;
        switch (i) {
            case 0:
                radarViewModel3.mapBitmap = null;
                radarViewModel3.locationState.updateState(null, new FormState(((DispatcherProvider2) radarViewModel3.locationProvider).current()));
                return unit;
            default:
                PhotoMetadataField photoMetadataField = null;
                String str = radarViewModel3.summary;
                String trimmed = str != null ? StringUtils2.trim(str).toString() : null;
                PhotoMetadataField photoMetadataField2 = PhotoMetadataField.TITLE;
                // Text fields are trimmed first, so a summary made only of spaces counts as empty
                // and yields TITLE, just as null does.
                if (trimmed == null || trimmed.length() == 0) {
                    photoMetadataField = photoMetadataField2;
                } else {
                    String str2 = radarViewModel3.warning;
                    String trimmed2 = str2 != null ? StringUtils2.trim(str2).toString() : null;
                    PhotoMetadataField photoMetadataField3 = PhotoMetadataField.DESCRIPTION;
                    if (trimmed2 != null && trimmed2.length() != 0) {
                        String str3 = radarViewModel3.subtitle;
                        String trimmed3 = str3 != null ? StringUtils2.trim(str3).toString() : null;
                        PhotoMetadataField photoMetadataField4 = PhotoMetadataField.PHOTOGRAPHER;
                        // After the three text fields, location, update time, item list and
                        // loading flag are checked in that order, and the last check reports TERMS
                        // when loading is false.
                        if (trimmed3 == null || trimmed3.length() == 0) {
                            photoMetadataField = photoMetadataField4;
                        } else if (radarViewModel3.location == null) {
                            photoMetadataField = PhotoMetadataField.LOCATION;
                        } else if (radarViewModel3.updatedAt == null) {
                            photoMetadataField = PhotoMetadataField.DATE;
                        } else if (radarViewModel3.items.isEmpty()) {
                            photoMetadataField = PhotoMetadataField.TAGS;
                        } else if (!radarViewModel3.loading) {
                            photoMetadataField = PhotoMetadataField.TERMS;
                        }
                    } else {
                        photoMetadataField = photoMetadataField3;
                    }
                }
                // Null means every check passed, so the submit job starts on the IO dispatcher in
                // the view model's scope; otherwise refresh is called with the field to show.
                if (photoMetadataField == null) {
                    ScopeHandle scope = ViewModelScopes.scopeOf(radarViewModel3);
                    DispatcherBase dispatcher = DispatcherSource.DEFAULT;
                    CoroutineBuilders.launch(scope, IoDispatcher.INSTANCE, null, new SubmitJob(radarViewModel3, null, 0), 2);
                } else {
                    radarViewModel3.refresh(photoMetadataField, false);
                }
                return unit;
        }
    }
}
