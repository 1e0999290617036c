/*
 * Wraps an opaque protobuf body as raw bytes. Decode collects every tag it reads into
 * unknownFields, and both encode paths write those bytes back unchanged, with no tag or length of
 * their own, so the enclosing length-delimited field supplies the framing. Equality, hashing and
 * redaction all act on that one byte string, and toString never shows it.
 */
package common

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
 * Hub message carried in CFWorkersResponse. No field of it is read or set here, so it declares
 * none: every tag it decodes is kept in unknownFields and written back unchanged, so a hub message
 * passes through intact.
 */
public class BaseHubMessage(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BaseHubMessage, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers, and reaching it anyway throws, because builders exist only in a
   * javaInterop build.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BaseHubMessage) return false
    // Compares raw bytes, so the same fields written in a different tag order count as unequal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the value cached in Message, where 0 means not yet computed, so a byte string
    // whose hash is 0 is hashed again on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String = "BaseHubMessage{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): BaseHubMessage =
      BaseHubMessage(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BaseHubMessage> = object : ProtoAdapter<BaseHubMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      BaseHubMessage::class, 
      "type.googleapis.com/common.BaseHubMessage", 
      PROTO_3, 
      null, 
      "common.proto"
    ) {
      // Must equal the number of bytes encode writes, because a forward ProtoWriter writes this
      // number as the nested field's length prefix: a 7-byte body gives 7.
      override fun encodedSize(value: BaseHubMessage): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: BaseHubMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BaseHubMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BaseHubMessage {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return BaseHubMessage(unknownFields = unknownFields)
      }

      override fun redact(value: BaseHubMessage): BaseHubMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
