/*
 * Converts a tf6 container into the public Metadata type. toMetadata uses the first entry to pick
 * a mode. If it is an ss4, entries are converted to ID3 frames by toId3Frame. If it is a qd3,
 * entries become EventMessage objects. Any other first entry gives null. Null slots and entries of
 * the other kind are dropped, and toId3Frame recurses into chapter and chapter table-of-contents
 * frames through helpers that skip null sub-frames.
 */
package com.bitmovin.player.core.metadata2;

import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.emsg.EventMessage;
import com.bitmovin.player.api.metadata.id3.ApicFrame;
import com.bitmovin.player.api.metadata.id3.BinaryFrame;
import com.bitmovin.player.api.metadata.id3.ChapterFrame;
import com.bitmovin.player.api.metadata.id3.ChapterTocFrame;
import com.bitmovin.player.api.metadata.id3.CommentFrame;
import com.bitmovin.player.api.metadata.id3.GeobFrame;
import com.bitmovin.player.api.metadata.id3.Id3Frame;
import com.bitmovin.player.api.metadata.id3.PrivFrame;
import com.bitmovin.player.api.metadata.id3.TextInformationFrame;
import com.bitmovin.player.api.metadata.id3.UrlLinkFrame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.a05;
import unnamed.e74;
import unnamed.g1a;
import unnamed.gpa;
import unnamed.jg1;
import unnamed.lg1;
import unnamed.o20;
import unnamed.po1;
import unnamed.qb0;
import unnamed.qd3;
import unnamed.rf6;
import unnamed.ss4;
import unnamed.tf6;
import unnamed.tz4;
import unnamed.wv0;
import unnamed.zo7;
import unnamed.zz4;

public abstract class MetadataConverter {
    /**
     * Maps each recognised frame subtype to its public counterpart by copying fields; an
     * unrecognised subtype returns null so callers leave it out, and requireNonNull throws
     * NullPointerException when a checked field is null.
     */
    private static final Id3Frame toId3Frame(ss4 frame) {
        if (frame instanceof o20) {
            o20 apic = (o20) frame;
            return new ApicFrame(apic.b, apic.c, apic.d, Objects.requireNonNull(apic.e));
        }
        if (frame instanceof wv0) {
            return new BinaryFrame(frame.a, ((wv0) frame).b);
        }
        if (frame instanceof jg1) {
            jg1 chapter = (jg1) frame;
            String str = chapter.b;
            int i = chapter.c;
            int i2 = chapter.d;
            long j = chapter.e;
            long j2 = chapter.f;
            // Null sub-frames are removed first, then each remaining one is converted recursively;
            // sub-frames of unrecognised type convert to null and are omitted, so the array can be
            // shorter than chapter.g.
            Iterable subFrames = nonNullChapterSubFrames(chapter);
            ArrayList arrayList = new ArrayList();
            Iterator it = subFrames.iterator();
            while (it.hasNext()) {
                Id3Frame id3Frame = toId3Frame((ss4) it.next());
                if (id3Frame != null) {
                    arrayList.add(id3Frame);
                }
            }
            Id3Frame[] id3FrameArr = (Id3Frame[]) arrayList.toArray(new Id3Frame[0]);
            return new ChapterFrame(str, i, i2, j, j2, id3FrameArr);
        }
        if (frame instanceof lg1) {
            lg1 chapterToc = (lg1) frame;
            String str2 = chapterToc.b;
            boolean z = chapterToc.c;
            boolean z2 = chapterToc.d;
            String[] strArr = chapterToc.e;
            // Sub-frames are filtered and converted the same way as for chapters, using
            // chapterToc.f.
            Iterable tocSubFrames = nonNullChapterTocSubFrames(chapterToc);
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = tocSubFrames.iterator();
            while (it2.hasNext()) {
                Id3Frame id3Frame2 = toId3Frame((ss4) it2.next());
                if (id3Frame2 != null) {
                    arrayList2.add(id3Frame2);
                }
            }
            Id3Frame[] id3FrameArr2 = (Id3Frame[]) arrayList2.toArray(new Id3Frame[0]);
            return new ChapterTocFrame(str2, z, z2, strArr, id3FrameArr2);
        }
        if (frame instanceof po1) {
            po1 comment = (po1) frame;
            return new CommentFrame(comment.b, comment.c, Objects.requireNonNull(comment.d));
        }
        if (frame instanceof e74) {
            e74 geob = (e74) frame;
            return new GeobFrame(Objects.requireNonNull(geob.b), geob.c, geob.d, Objects.requireNonNull(geob.e));
        }
        if (frame instanceof zo7) {
            zo7 priv = (zo7) frame;
            return new PrivFrame(priv.b, Objects.requireNonNull(priv.c));
        }
        if (frame instanceof g1a) {
            return new TextInformationFrame(frame.a, ((g1a) frame).b, Objects.requireNonNull(((g1a) frame).c));
        }
        if (frame instanceof gpa) {
            return new UrlLinkFrame(frame.a, ((gpa) frame).b, ((gpa) frame).c);
        }
        return null;
    }

    private static final List nonNullChapterSubFrames(jg1 chapter) {
        // Collects the non-null elements of chapter.g in the index order that qb0.i0(0, length)
        // yields; an all-null array gives an empty list.
        zz4 indices = qb0.i0(0, chapter.g.length);
        ArrayList arrayList = new ArrayList();
        Iterator it = indices.iterator();
        while (((a05) it).j) {
            Object obj = chapter.g[((tz4) it).nextInt()];
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    private static final List nonNullEntries(tf6 metadata) {
        // Shared by both modes of toMetadata to drop null slots of metadata.a before conversion.
        zz4 indices = qb0.i0(0, metadata.a.length);
        ArrayList arrayList = new ArrayList();
        Iterator it = indices.iterator();
        while (((a05) it).j) {
            Object obj = metadata.a[((tz4) it).nextInt()];
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static final Metadata toMetadata(tf6 metadata, double d) {
        metadata.getClass();
        // Needs at least one entry, since index 0 is read directly; a null first entry matches
        // neither branch, so the result is null.
        rf6 firstEntry = metadata.a[0];
        List arrayList = null;
        // The mode depends on the first entry alone: for [ss4 frame, qd3 event] the list holds
        // only the converted frame, because the qd3 entry is not an ss4.
        if (firstEntry instanceof ss4) {
            Iterable entries = nonNullEntries(metadata);
            arrayList = new ArrayList();
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                rf6 entry = (rf6) it.next();
                ss4 id3Entry = entry instanceof ss4 ? (ss4) entry : null;
                Id3Frame id3Frame = id3Entry != null ? toId3Frame(id3Entry) : null;
                if (id3Frame != null) {
                    arrayList.add(id3Frame);
                }
            }
        } else if (firstEntry instanceof qd3) {
            Iterable entries2 = nonNullEntries(metadata);
            arrayList = new ArrayList();
            Iterator it2 = entries2.iterator();
            while (it2.hasNext()) {
                rf6 entry2 = (rf6) it2.next();
                qd3 eventEntry = entry2 instanceof qd3 ? (qd3) entry2 : null;
                // A c value of Long.MIN_VALUE + 1 becomes a null Long, while every other value,
                // including 0, is boxed; a null a, b or e throws NullPointerException.
                EventMessage eventMessage = eventEntry != null ? new EventMessage(Objects.requireNonNull(eventEntry.a), Objects.requireNonNull(eventEntry.b), eventEntry.c == -9223372036854775807L ? null : Long.valueOf(eventEntry.c), eventEntry.d, Objects.requireNonNull(eventEntry.e)) : null;
                if (eventMessage != null) {
                    arrayList.add(eventMessage);
                }
            }
        }
        // arrayList stays null only when the first entry was neither kind; otherwise a Metadata is
        // returned even if every entry was dropped, with an empty list and d passed through
        // unchanged.
        if (arrayList != null) {
            return new Metadata(arrayList, d);
        }
        return null;
    }

    private static final List nonNullChapterTocSubFrames(lg1 chapterToc) {
        // Same filtering as for chapters, applied to chapterToc.f.
        zz4 indices = qb0.i0(0, chapterToc.f.length);
        ArrayList arrayList = new ArrayList();
        Iterator it = indices.iterator();
        while (((a05) it).j) {
            Object obj = chapterToc.f[((tz4) it).nextInt()];
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
