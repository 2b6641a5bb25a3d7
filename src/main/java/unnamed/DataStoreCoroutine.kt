package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/** Coroutine bodies used by [FileDataStore] and [WriteScope], chosen by [kind]. */
class DataStoreCoroutine : suspend () -> Any? {
    /**
     * The kind chooses the branch in invoke; each constructor gives state, source and input a
     * different meaning.
     */
    val kind: Int
    val state: Any?
    val source: Any?
    val input: Any?

    /** Re-reads the data and its version; on corrupted data, writes the current value back. */
    constructor(a: Ref.ObjectRef<Any?>, wd: FileDataStore, y1: Ref.IntRef) {
        kind = 0
        source = a
        state = wd
        input = y1
    }

    /** Applies the transform to the current data and writes the result when it changed. */
    constructor(wd: FileDataStore, y1: CoroutineContext, e: suspend (Any?) -> Any?) {
        this.kind = 1
        this.state = wd
        this.source = y1
        this.input = e
    }

    /** Writes the value to the scope's file and syncs it to disk. */
    constructor(so: WriteScope, o: Any?) {
        this.kind = 2
        this.state = so
        this.source = null
        this.input = o
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = when (kind) {
        0 -> {
            val y1 = input as Ref.IntRef
            val wd = state as FileDataStore
            val x = source as Ref.ObjectRef<Any?>
            try {
                x.element = wd.readData()
                y1.element = wd.coordinator.getVersion()
            } catch (e: CorruptedDataException) {
                y1.element = wd.writeData(x.element, true)
            }
            Unit
        }
        1 -> {
            val wd = state as FileDataStore
            val y1 = source as CoroutineContext
            val e = input as suspend (Any?) -> Any?
            val x = wd.readState(true)
            val h = withContext(y1) { e(x.value) }
            // The hash taken at read time must still match, so a transform that mutates the value
            // in place fails here.
            check((x.value?.hashCode() ?: 0) == x.valueHash) {
                "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
            }
            // Equal results are not written, so unchanged transforms do not touch the file.
            if (x.value != h) {
                wd.writeData(h, true)
            }
            h
        }
        else -> {
            val ao = state as WriteScope
            val file = ao.file
            try {
                FileOutputStream(file).use { x2 ->
                    ao.serializer.writeTo(input, NonClosingOutputStream(x2))
                    // The file is synced to disk before use closes the stream.
                    x2.fd.sync()
                }
            } catch (e: FileNotFoundException) {
                // A missing file is reported as a problem with its parent directory.
                throw parentDirectoryException(file.parent, e)
            }
            Unit
        }
    }
}
