/*
 * A kotlinx.serialization list-style serializer for built-in collections, where kind picks the
 * concrete type: 0 builds an ArrayList, 1 a HashSet, and any other value a LinkedHashSet. Decoding
 * runs createBuilder, then insertElement for each element, then toResult, which hands back the
 * builder itself without copying. Encoding reads size and iterator straight off any Collection.
 * The descriptor is fixed once in the constructor from the element serializer's descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class BuiltinCollectionSerializer extends AbstractListSerializer {
	/**
	 * Every switch casts the builder according to this value, so a builder must come from
	 * createBuilder on the same instance.
	 */
	public final int kind;
	public final ListLikeDescriptor descriptor;

	public BuiltinCollectionSerializer(KSerializer elementSerializer, int kind) {
		super(elementSerializer);
		this.kind = kind;
		// The second CollectionDescriptor argument depends on kind: 2 for kind 1, 3 for kind 2,
		// and 1 for kind 0 or any unknown kind. An unknown kind such as 5 therefore builds a
		// LinkedHashSet but gets descriptor variant 1.
		switch (kind) {
			case 1:
				SerialDescriptor elementDescriptor = elementSerializer.getDescriptor();
				elementDescriptor.getClass();
				this.descriptor = new CollectionDescriptor(elementDescriptor, 2);
				break;
			case 2:
				SerialDescriptor elementDescriptor2 = elementSerializer.getDescriptor();
				elementDescriptor2.getClass();
				this.descriptor = new CollectionDescriptor(elementDescriptor2, 3);
				break;
			default:
				SerialDescriptor elementDescriptor3 = elementSerializer.getDescriptor();
				elementDescriptor3.getClass();
				this.descriptor = new CollectionDescriptor(elementDescriptor3, 1);
				break;
		}
	}

	@Override
	public final int builderSize(Object builder) {
		switch (this.kind) {
			case 0:
				ArrayList arrayList = (ArrayList) builder;
				arrayList.getClass();
				return arrayList.size();
			case 1:
				HashSet hashSet = (HashSet) builder;
				hashSet.getClass();
				return hashSet.size();
			default:
				LinkedHashSet linkedHashSet = (LinkedHashSet) builder;
				linkedHashSet.getClass();
				return linkedHashSet.size();
		}
	}

	@Override
	public final Object createBuilder() {
		switch (this.kind) {
			case 0:
				return new ArrayList();
			case 1:
				return new HashSet();
			default:
				return new LinkedHashSet();
		}
	}

	@Override
	public final Iterator collectionIterator(Object collection) {
		Collection collection2 = (Collection) collection;
		collection2.getClass();
		return collection2.iterator();
	}

	/**
	 * This ignores kind and works for any Collection, because the encoder only needs a count and
	 * an iterator.
	 */
	@Override
	public final int collectionSize(Object collection) {
		Collection collection2 = (Collection) collection;
		collection2.getClass();
		return collection2.size();
	}

	/**
	 * Each branch returns the same field, and the cast always succeeds because the constructor
	 * only ever stores a CollectionDescriptor.
	 */
	@Override
	public final SerialDescriptor getDescriptor() {
		switch (this.kind) {
			case 0:
				return (CollectionDescriptor) this.descriptor;
			case 1:
				return (CollectionDescriptor) this.descriptor;
			default:
				return (CollectionDescriptor) this.descriptor;
		}
	}

	/**
	 * The list kind inserts at position i, so indices must arrive as 0, 1, 2 and so on; a gap
	 * makes ArrayList.add throw IndexOutOfBoundsException. The set kinds ignore i, and duplicates
	 * collapse, so decoding [a, a] with kind 1 yields one element.
	 */
	@Override
	public final void insertElement(int i, Object arrayList, Object element) {
		switch (this.kind) {
			case 0:
				ArrayList arrayList2 = (ArrayList) arrayList;
				arrayList2.getClass();
				arrayList2.add(i, element);
				return;
			case 1:
				HashSet hashSet = (HashSet) arrayList;
				hashSet.getClass();
				hashSet.add(element);
				return;
			default:
				LinkedHashSet linkedHashSet = (LinkedHashSet) arrayList;
				linkedHashSet.getClass();
				linkedHashSet.add(element);
				return;
		}
	}

	@Override
	public final Object toBuilder(Object collection) {
		switch (this.kind) {
			case 0:
				throw null;
			case 1:
				throw null;
			default:
				throw null;
		}
	}

	/**
	 * No conversion happens, so the decoded collection is the same object that insertElement
	 * filled.
	 */
	@Override
	public final Object toResult(Object builder) {
		switch (this.kind) {
			case 0:
				ArrayList arrayList = (ArrayList) builder;
				arrayList.getClass();
				return arrayList;
			case 1:
				HashSet hashSet = (HashSet) builder;
				hashSet.getClass();
				return hashSet;
			default:
				LinkedHashSet linkedHashSet = (LinkedHashSet) builder;
				linkedHashSet.getClass();
				return linkedHashSet;
		}
	}
}
