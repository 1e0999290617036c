/*
 * Holds a producer state as an opaque protobuf body. Decode gathers each tag into unknownFields,
 * and encode writes those bytes back unchanged, leaving the tag and length prefix to the enclosing
 * ConsumerState field. No field is parsed, so equality, hashing and redaction all work on that
 * single byte string.
 */
package media

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3

import kotlin.DeprecationLevel

import okio.ByteString

/**
 * Producer state carried in ConsumerState. No field of it is read or set here, so it declares
 * none: every tag it decodes is kept in unknownFields and written back unchanged, so a peer's state
 * passes through intact.
 */
public class ProducerState(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProducerState, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProducerState) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Prints no content even when bytes are present, so a printed ConsumerState never shows the
   * state's bytes.
   */
  override fun toString(): String = "ProducerState{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): ProducerState =
      ProducerState(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProducerState> = object : ProtoAdapter<ProducerState>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProducerState::class, 
      "type.googleapis.com/media.ProducerState", 
      PROTO_3, 
      null, 
      "media/common.proto"
    ) {
      // The body is written without its own prefix, so its size is just the byte count: a 21-byte
      // body reports 21, and the parent writes that as its length prefix.
      override fun encodedSize(value: ProducerState): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ProducerState) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ProducerState) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ProducerState {
        // forEachTag calls readUnknownField for each tag in turn and returns all it collected as
        // one ByteString, in the order read.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ProducerState(unknownFields = unknownFields)
      }

      // With no declared fields, emptying the bytes leaves an empty message, so every redacted
      // state equals ProducerState().
      override fun redact(value: ProducerState): ProducerState = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
