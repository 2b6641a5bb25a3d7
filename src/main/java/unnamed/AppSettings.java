/*
 * Immutable settings value copied field by field from a ConstraintSetBuilder, with copyToBuilder
 * going the other way so a copy can be edited and rebuilt. equals compares all twenty fields.
 * hashCode covers every field except layoutOptions, so equal objects still hash alike.
 */
package unnamed;

public class AppSettings {
   public final int upperWidth;
   public final int upperHeight;
   public final int upperRate;
   public final int upperBitrate;
   public final int lowerWidth;
   public final int lowerHeight;
   public final boolean enableAudio;
   public final boolean enableVideo;
   public final ReadOnlyList audioOptions;
   public final ReadOnlyList videoOptions;
   public final ReadOnlyList subtitleOptions;
   public final int maxWidth;
   public final int maxHeight;
   public final ReadOnlyList textureOptions;
   public final UnitValue layoutOptions;
   public final ReadOnlyList overlayOptions;
   public final boolean loopEnabled;
   public final boolean muted;
   public final ReadOnlyMap trackSelection;
   public final ReadOnlySet metadata;

   static {
      // Runs once when the class loads: it constructs an instance from a default builder and calls
      // toKey for each of 1 to 34, so an exception in any of them surfaces as a class
      // initialization error.
      ConstraintSetBuilder defaultBuilder = new ConstraintSetBuilder();
      new AppSettings(defaultBuilder);
      UtilConstants.toKey(1);
      UtilConstants.toKey(2);
      UtilConstants.toKey(3);
      UtilConstants.toKey(4);
      UtilConstants.toKey(5);
      UtilConstants.toKey(6);
      UtilConstants.toKey(7);
      UtilConstants.toKey(8);
      UtilConstants.toKey(9);
      UtilConstants.toKey(10);
      UtilConstants.toKey(11);
      UtilConstants.toKey(12);
      UtilConstants.toKey(13);
      UtilConstants.toKey(14);
      UtilConstants.toKey(15);
      UtilConstants.toKey(16);
      UtilConstants.toKey(17);
      UtilConstants.toKey(18);
      UtilConstants.toKey(19);
      UtilConstants.toKey(20);
      UtilConstants.toKey(21);
      UtilConstants.toKey(22);
      UtilConstants.toKey(23);
      UtilConstants.toKey(24);
      UtilConstants.toKey(25);
      UtilConstants.toKey(26);
      UtilConstants.toKey(27);
      UtilConstants.toKey(28);
      UtilConstants.toKey(29);
      UtilConstants.toKey(30);
      UtilConstants.toKey(31);
      UtilConstants.toKey(32);
      UtilConstants.toKey(33);
      UtilConstants.toKey(34);
   }
   
   /**
    * Every field but two is assigned exactly as the builder holds it; trackSelection and metadata
    * instead pass through ReadOnlyMap.copy and ReadOnlySet.copy.
    */
   public AppSettings(ConstraintSetBuilder builder) {
      upperWidth = builder.upperWidth;
      upperHeight = builder.upperHeight;
      upperRate = builder.upperRate;
      upperBitrate = builder.upperBitrate;
      lowerWidth = builder.lowerWidth;
      lowerHeight = builder.lowerHeight;
      enableAudio = builder.enableAudio;
      enableVideo = builder.enableVideo;
      audioOptions = builder.audioOptions;
      videoOptions = builder.videoOptions;
      subtitleOptions = builder.subtitleOptions;
      maxWidth = builder.maxWidth;
      maxHeight = builder.maxHeight;
      textureOptions = builder.textureOptions;
      layoutOptions = builder.layoutOptions;
      overlayOptions = builder.overlayOptions;
      loopEnabled = builder.loopEnabled;
      muted = builder.muted;
      trackSelection = ReadOnlyMap.copy(builder.trackSelection);
      metadata = ReadOnlySet.copy(builder.metadata);
   }

   public ConstraintSetBuilder copyToBuilder() {
      // Fills a fresh builder from this instance, so a caller can change a few settings and build
      // a new AppSettings while this one, whose fields are final, stays as it is.
      ConstraintSetBuilder constraintSetBuilder = new ConstraintSetBuilder(0);
         constraintSetBuilder.copyFrom(this);
         return constraintSetBuilder;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj == null || this.getClass() != obj.getClass()) {
         return false;
      } else {
         AppSettings other = (AppSettings)obj;
         // Primitive fields are compared before the collections; trackSelection goes through
         // MapComparison.equal instead of its own equals.
         return this.upperWidth == other.upperWidth && this.upperHeight == other.upperHeight && this.upperRate == other.upperRate && this.upperBitrate == other.upperBitrate && this.enableVideo == other.enableVideo && this.lowerWidth == other.lowerWidth && this.lowerHeight == other.lowerHeight && this.enableAudio == other.enableAudio && this.audioOptions.equals(other.audioOptions) && this.videoOptions.equals(other.videoOptions) && this.subtitleOptions.equals(other.subtitleOptions) && this.maxWidth == other.maxWidth && this.maxHeight == other.maxHeight && this.textureOptions.equals(other.textureOptions) && this.layoutOptions.equals(other.layoutOptions) && this.overlayOptions.equals(other.overlayOptions) && this.loopEnabled == other.loopEnabled && this.muted == other.muted && MapComparison.equal(other.trackSelection, this.trackSelection) && this.metadata.equals(other.metadata);
      }
   }

   @Override
   public int hashCode() {
      // Polynomial hash on 31, where 961 is 31 squared and 28629151 is 31 to the fifth, so those
      // steps shift several positions at once; for example upperWidth 1 and upperHeight 2 give (1
      // + 31) * 31 + 2 = 994 before upperRate is folded in.
      int result = ((((((((this.upperWidth + 31) * 31 + this.upperHeight) * 31 + this.upperRate) * 31 + this.upperBitrate) * 28629151 + (this.enableVideo ? 1 : 0)) * 31 + this.lowerWidth) * 31 + this.lowerHeight) * 31 + (this.enableAudio ? 1 : 0)) * 31;
      result = (this.audioOptions.hashCode() + result) * 31;
      result = (this.videoOptions.hashCode() + result) * 961;
      result = (((this.subtitleOptions.hashCode() + result) * 961 + this.maxWidth) * 31 + this.maxHeight) * 31;
      result = (this.textureOptions.hashCode() + result) * 31;
      // The added 29791 is 31 cubed; layoutOptions has no term here, which is allowed because
      // equal objects still produce equal hashes.
      result = (((this.overlayOptions.hashCode() + (result + 29791) * 31) * 961 + (this.loopEnabled ? 1 : 0)) * 28629151 + (this.muted ? 1 : 0)) * 31;
      result = (this.trackSelection.hashCode() + result) * 31;
      return this.metadata.hashCode() + result;
   }
}
