/*
 * Builds text together with style ranges: characters go into a StringBuilder and ranges go into
 * spans. Ranges are copied from appended SpannedText with shifted offsets, added with explicit
 * bounds, or opened and later closed. openSpans is a stack of the ranges still open, each of which
 * is also in spans. build converts every range to an entry using the final text length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannableBuilder implements Appendable {
   public final StringBuilder text;

   public final ArrayList spans;

   public final ArrayList openSpans;

   /**
    * capacity only sizes the initial StringBuilder; the no-argument constructor uses 16.
    */
   public SpannableBuilder(int capacity) {
      this.text = new StringBuilder(capacity);
      this.openSpans = new ArrayList<>();
      this.spans = new ArrayList<>();
      // Extra list that is allocated and never kept.
      new ArrayList<>();
   }

   public SpannableBuilder() {
      this(16);
   }

   public SpannableBuilder(SpannedText existing) {
      this();
      this.appendSpanned(existing);
   }

   @Override
   public final Appendable append(char c) {
      this.text.append(c);
      return this;
   }

   @Override
   public final Appendable append(java.lang.CharSequence sequence, int start, int end) {
      if (!(sequence instanceof SpannedText)) {
         this.text.append(sequence, start, end);
         return this;
      } else {
         SpannedText spanned = (SpannedText) sequence;
         // offset is the length before appending, so copied ranges are shifted past the existing
         // text: with 4 chars already present, an entry 2..5 becomes 6..9.
         int offset = this.text.length();
         this.text.append(spanned.text, start, end);
         List entries = SpanUtils.spansBetween(spanned, start, end, null);
         if (entries != null) {
            int size = entries.size();
            for (int index = 0; index < size; index++) {
               SpanEntry entry = (SpanEntry) entries.get(index);
               this.spans.add(new MutableRange(entry.start + offset, entry.end + offset, entry.span, entry.tag));
            }
         }

         return this;
      }
   }

   @Override
   public final Appendable append(java.lang.CharSequence sequence) {
      if (sequence instanceof SpannedText) {
         this.appendSpanned((SpannedText) sequence);
         return this;
      } else {
         this.text.append(sequence);
         return this;
      }
   }

   public final void appendSpanned(SpannedText existing) {
      int offset = this.text.length();
      this.text.append(existing.text);
      List entries = existing.spans;
      if (entries != null) {
         int size = entries.size();
         for (int index = 0; index < size; index++) {
            SpanEntry entry = (SpanEntry) entries.get(index);
            this.spans.add(new MutableRange(entry.start + offset, entry.end + offset, entry.span, entry.tag));
         }
      }
   }

   public final void appendText(String text) {
      this.text.append(text);
   }

   public final int openSpan(TextSpanStyle style) {
      // The range starts at the current length with end 0 until closeSpans sets it; the return
      // value is its stack level, so the first open span gets 0.
      MutableRange range = new MutableRange(style, this.text.length(), 0, 12);
      this.openSpans.add(range);
      this.spans.add(range);
      return this.openSpans.size() - 1;
   }

   public final void closeSpans(int sinceLevel) {
      // sinceLevel must be below the number of open spans. With levels 0 and 1 open and 8 chars of
      // text, closeSpans(0) pops level 1 and then level 0, giving both an end of 8.
      if (sinceLevel >= this.openSpans.size()) {
         AssertionsJVM.fail(sinceLevel + " should be less than " + this.openSpans.size());
      }
      while (this.openSpans.size() - 1 >= sinceLevel) {
         if (this.openSpans.isEmpty()) {
            AssertionsJVM.fail("Nothing to pop.");
         }

         ((MutableRange) this.openSpans.remove(this.openSpans.size() - 1)).end = this.text.length();
      }
   }

   public final void addSpan(TextSpanStyle style, int start, int end) {
      // The range goes only into spans and never onto the open stack, so closeSpans never changes
      // it.
      this.spans.add(new MutableRange(style, start, end, 8));
   }

   public final SpannedText build() {
      String result = this.text.toString();
      ArrayList entries = new ArrayList<>(this.spans.size());
      int size = this.spans.size();
      for (int index = 0; index < size; index++) {
         entries.add(((MutableRange) this.spans.get(index)).toEntry(this.text.length()));
      }

      return new SpannedText(result, (List) entries);
   }
}
