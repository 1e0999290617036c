/*
 * Keeps a producer track as uninterpreted bytes: decode stores every tag in unknownFields, and
 * encode emits them again untouched inside the length-delimited field of ConsumerState that holds
 * it. Equality, hashing, copy and redaction see only that byte string.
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
 * Producer track carried in ConsumerState. No field of it is read or set here, so it declares
 * none: every tag it decodes is kept in unknownFields and written back unchanged, so a peer's track
 * passes through intact.
 */
public class ProducerTrack(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProducerTrack, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // The type check keeps a ProducerState with the same bytes from comparing equal.
    if (other !is ProducerTrack) return false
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

  override fun toString(): String = "ProducerTrack{}"

  /**
   * The only argument is the byte string, and the default keeps the current bytes, so copy()
   * yields an equal message.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): ProducerTrack =
      ProducerTrack(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProducerTrack> = object : ProtoAdapter<ProducerTrack>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProducerTrack::class, 
      "type.googleapis.com/media.ProducerTrack", 
      PROTO_3, 
      null, 
      "media/common.proto"
    ) {
      override fun encodedSize(value: ProducerTrack): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ProducerTrack) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ProducerTrack) {
        // ReverseProtoWriter fills from the end, but the body is one run of bytes, so the result
        // matches the forward writer's.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ProducerTrack {
        // Tags are kept in the order read, so re-encoding reproduces the input byte for byte.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ProducerTrack(unknownFields = unknownFields)
      }

      // Dropping the bytes leaves nothing, so every redacted track equals ProducerTrack().
      override fun redact(value: ProducerTrack): ProducerTrack = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
