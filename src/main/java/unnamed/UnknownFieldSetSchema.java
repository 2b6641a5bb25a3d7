/*
 * Schema for a lite message whose unknown-field store drives equality, hashing, merging and size.
 * isEqualUnknown and hashCodeOf read message.unknownFields, and mergeFrom passes both objects and
 * schemaHelper to SchemaMerging. getSerializedSize computes an encoded size per stored entry once
 * and caches it in the store. The constructor rejects a null messageSchema, and newInstance builds
 * a new message from the stored default instance.
 */
package unnamed;

public final class UnknownFieldSetSchema implements LiteSchema
{
    public final UnknownFieldsHelper schemaHelper;
    public final ExtensionsHelper messageSchema;
    public final MessageBase defaultInstance;

    public UnknownFieldSetSchema(UnknownFieldsHelper schemaHelper, ExtensionsHelper messageSchema, MessageBase defaultInstance)
    {
        this.schemaHelper = schemaHelper;
        // getClass on a null messageSchema throws NullPointerException, so construction fails at
        // once.
        messageSchema.getClass();
        this.messageSchema = messageSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void writeTo(Object o, FieldWriter writer)
    {
        messageSchema.getClass();
        CastErrors.throwFor(o);
        throw null;
    }

    @Override
    public final boolean isEqualUnknown(LiteMessage message, LiteMessage other)
    {
        schemaHelper.getClass();
        // Two messages count as equal here only when their unknown-field stores are equal.
        if(!message.unknownFields.equals(other.unknownFields))
        {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCodeOf(LiteMessage message)
    {
        schemaHelper.getClass();
        return message.unknownFields.hashCode();
    }

    @Override
    public final void readFrom(Object o, FieldReader reader, ExtensionRegistryRef registry)
    {
        schemaHelper.getClass();
        UnknownFieldsHelper.fieldsOf(o);
        messageSchema.getClass();
        o.getClass();
        throw new ClassCastException();
    }

    @Override
    public final int getSerializedSize(LiteMessage message)
    {
        schemaHelper.getClass();
        final UnknownFieldStore unknownFields = message.unknownFields;
        // -1 marks a size not yet computed; any other value is returned as the cached result.
        int size = unknownFields.memoizedSerializedSize;
        if(size != -1)
        {
            return size;
        }
        size = 0;
        int n;
        int n2;
        ByteSequence bytes;
        for(int i = 0; i < unknownFields.count; ++i) {
            n = unknownFields.tags[i];
            // Shifting out the low three bits leaves the number from the stored tag; for example,
            // a tag of 83 gives 10, and that number's varint size is counted as the type id.
            n2 = n >>> 3;
            bytes = (ByteSequence)unknownFields.objects[i];
            // Group start/end tags, the type id field and the payload field.
            int n3 = OutputSizes.tagSize(1) * 2;
            int h = OutputSizes.tagSize(2);

            n = OutputSizes.varint32Size(n2) + h + n3;
            // Each entry adds its payload as a length-delimited field 3, plus the type id and the
            // field 1 and field 2 tags; the total is cached once the loop ends.
            size += OutputSizes.bytesFieldSize(3, bytes) + n;
        }
        unknownFields.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized(Object o)
    {
        messageSchema.getClass();
        CastErrors.throwFor(o);
        throw null;
    }

    @Override
    public final void makeImmutable(Object o)
    {
        schemaHelper.getClass();
        final UnknownFieldStore unknownFields = ((LiteMessage)o).unknownFields;
        // Only the isMutable flag is cleared here, and a store that is already immutable is left
        // as it is.
        if(unknownFields.isMutable)
        {
            unknownFields.isMutable = false;
        }

        messageSchema.getClass();
        CastErrors.throwFor(o);
        throw null;
    }

    @Override
    public final void mergeFrom(Object o1, Object o2)
    {
        // Merging is delegated entirely to SchemaMerging, with schemaHelper passed in for access
        // to the unknown fields.
        SchemaMerging.mergeUnknownFields(schemaHelper, o1, o2);
    }

    @Override
    public final LiteMessage newInstance()
    {
        final MessageBase defaultInstance = this.defaultInstance;
        // A default instance that is a LiteMessage supplies the new message through
        // newMutableInstance.
        if(defaultInstance instanceof LiteMessage)
        {
            return ((LiteMessage)defaultInstance).newMutableInstance();
        }

        return ((LiteMessageBuilder)((LiteMessage)defaultInstance).dynamicMethod(5)).buildPartial();
    }
}
