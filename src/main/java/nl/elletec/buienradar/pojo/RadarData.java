/*
 * Holds radar frames, each with a date and a bitmap, plus the image size and the loading progress.
 * Builder collects the frames. createProgress gives an incomplete snapshot at the given progress,
 * and create gives a complete one at 1.0. Each RadarData shares the builder's frames list rather
 * than copying it. Frames added to the builder later therefore also appear in snapshots already
 * created.
 */
package nl.elletec.buienradar.pojo;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RadarData {

	private final List<Frame> mFrames;
	private final int mWidth;
	private final int mHeight;
	private final boolean mIsComplete;
	private final float mProgress;

	private RadarData(final Builder builder, final float progress, final boolean isComplete) {
		mFrames = builder.frames;
		mWidth = builder.width;
		mHeight = builder.height;
		mIsComplete = isComplete;
		mProgress = progress;
	}

	public int size(){
		return mFrames.size();
	}

	public boolean isEmpty(){
		return mFrames.isEmpty();
	}

	public Frame getFrame(int i){
		// An index at or past the end returns an empty Frame whose date and image are null,
		// instead of throwing.
		return mFrames != null && i < mFrames.size() ? mFrames.get(i) : new Frame();
	}

	public int getWidth(){ return mWidth;}

	public int getHeight(){ return mHeight;}

	public boolean isComplete() {
		return mIsComplete;
	}

	public float getProgress() {
		return mProgress;
	}

	public static class Frame{
		public Date date;
		public Bitmap image;
	}

	public static class Builder {

		private final int width;
		private final int height;

		/**
		 * The only frames list; it is handed by reference to every RadarData this builder creates.
		 */
		private List<Frame> frames = new ArrayList<>();

		public Builder(final int width, final int height){
			this.width = width;
			this.height = height;
		}

		public Builder addFrame(final Date date, final Bitmap image){
			Frame frame = new Frame();
			frame.date = date;
			frame.image = image;
			frames.add(frame);
			return this;
		}

		public RadarData createProgress(final float progress){
			return new RadarData(this, progress, false);
		}

		public RadarData create(){
			return new RadarData(this, 1.0f, true);
		}

	}

}
