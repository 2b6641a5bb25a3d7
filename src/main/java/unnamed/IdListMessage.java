/*
 * Lite protocol message holding four repeated fields: two numeric lists and two item lists. Each
 * field starts as a shared empty list. The addAll methods first replace an immutable list with a
 * mutable copy and then append, and the clear methods put the shared empty list back. A single
 * default instance is registered when the class loads; dynamicMethod uses it as the base for
 * builders, the schema and the lazily built parser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IdListMessage extends GeneratedLiteMessage {
    private NumberList ids;
    private NumberList tags;
    private ItemList scores;
    private ItemList values;
    private static final IdListMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        DEFAULT_INSTANCE = new IdListMessage();
        GeneratedLiteMessage.registerDefaultInstance(IdListMessage.class, IdListMessage.DEFAULT_INSTANCE);
    }

    public IdListMessage() {
        this.ids = NumberArrayList.EMPTY;
        this.tags = NumberArrayList.EMPTY;
        this.scores = ItemArrayList.EMPTY;
        this.values = ItemArrayList.EMPTY;
    }

    public static IdListBuilder newBuilder() {
        return (IdListBuilder) IdListMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static IdListMessage getDefaultInstance() {
        return IdListMessage.DEFAULT_INSTANCE;
    }

    public final int getValuesCount() {
        return this.values.size();
    }

    public final void addAllIds(final Iterable iterable) {
        // An immutable list, such as the shared empty one, is swapped for a copy whose capacity is
        // twice its size before anything is appended, so the shared list is never written; size 3
        // gives capacity 6, size 0 gives 0.
        if (!((BaseList) this.ids).isMutable) {
            final int size = this.ids.size();
            this.ids = ((NumberArrayList) this.ids).copyWithCapacity(size + size);
        }
        ListAppender.addAll(iterable, this.ids);
    }

    public final void clearIds() {
        this.ids = NumberArrayList.EMPTY;
    }

    public final void addAllTags(final List list) {
        if (!((BaseList) this.tags).isMutable) {
            final int size = this.tags.size();
            this.tags = ((NumberArrayList) this.tags).copyWithCapacity(size + size);
        }
        ListAppender.addAll(list, this.tags);
    }

    public final void clearTags() {
        this.tags = NumberArrayList.EMPTY;
    }

    public final void addAllScores(final ArrayList list) {
        // Item lists are copied through ListCopies.copyOf instead of a sized copy, and the append
        // then goes into that copy.
        if (!((BaseList) this.scores).isMutable) {
            this.scores = ListCopies.copyOf(this.scores);
        }
        ListAppender.addAll(list, this.scores);
    }

    public final void clearScores() {
        this.scores = ItemArrayList.EMPTY;
    }

    public final void addAllValues(final Iterable iterable) {
        if (!((BaseList) this.values).isMutable) {
            this.values = ListCopies.copyOf(this.values);
        }
        ListAppender.addAll(iterable, this.values);
    }

    public final void clearValues() {
        this.values = ItemArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // The request code is shifted down by one. Codes 1, 3, 4, 5, 6 and 7 return the
        // initialized flag, the schema, a new message, a new builder, the default instance and the
        // parser; any other code, 2 included, throws a NullPointerException.
        final int n2 = n - 1;
        MessageParser parser = null;
        if (n2 == 0) {
            return (byte)1;
        }
        if (n2 == 2) {
            return new MessageSchema(IdListMessage.DEFAULT_INSTANCE,
                    "", new Object[] { "", "", "", IdEntry.class, "", ValueEntry.class });
        }
        if (n2 == 3) {
            return new IdListMessage();
        }
        if (n2 == 4) {
            return new IdListBuilder(IdListMessage.DEFAULT_INSTANCE);
        }
        if (n2 == 5) {
            return IdListMessage.DEFAULT_INSTANCE;
        }
        if (n2 != 6) {
            throw null;
        }
        // Double-checked locking on the volatile field means at most one parser is built even when
        // threads race; later calls return the cached one.
        parser = IdListMessage.PARSER;
        if (parser == null) {
            synchronized (IdListMessage.class) {
                parser = IdListMessage.PARSER;
                if (parser == null) {
                    parser = new DefaultParser(IdListMessage.DEFAULT_INSTANCE);
                    IdListMessage.PARSER = parser;
                }
            }
        }
        return parser;
    }

    public final List getIdsList() {
        return this.ids;
    }

    public final int getIdsCount() {
        return this.ids.size();
    }

    public final List getTagsList() {
        return this.tags;
    }

    public final int getTagsCount() {
        return this.tags.size();
    }

    public final ItemList getScoresList() {
        return this.scores;
    }

    public final int getScoresCount() {
        return this.scores.size();
    }

    public final ItemList getValuesList() {
        return this.values;
    }
}
