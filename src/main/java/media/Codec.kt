/*
 * Represents a proto3 codec description with five fields, and shows both ways a field can be
 * absent. channels, sdp_fmtp_line and payload_type are nullable, and null means not present.
 * clock_rate and mime_type have implicit presence: 0 or an empty string is never written and reads
 * back as that default. The companion ADAPTER sizes, encodes, decodes and redacts the message, and
 * its sizing and both encode paths must apply the same skip rules. equals and hashCode also cover
 * the retained unknown bytes.
 */
package media

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize

import kotlin.DeprecationLevel

import okio.ByteString

/**
 * payload_type is a uint32 held in a signed Int, so wire values above Int.MAX_VALUE appear
 * negative; for example 4294967295 reads as -1. A null channels writes nothing, whereas channels =
 * 0 is written explicitly and so survives a round trip.
 */
public class Codec(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 0,
  )
  public val channels: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clockRate",
    schemaIndex = 1,
  )
  public val clock_rate: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mimeType",
    schemaIndex = 2,
  )
  public val mime_type: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "sdpFmtpLine",
    schemaIndex = 3,
  )
  public val sdp_fmtp_line: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "payloadType",
    schemaIndex = 4,
  )
  public val payload_type: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Codec, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin callers; copy is the way to change fields.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Nullable fields are compared as they are, so Codec(channels = null) and Codec(channels = 0)
   * are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Codec) return false
    if (unknownFields != other.unknownFields) return false
    if (channels != other.channels) return false
    if (clock_rate != other.clock_rate) return false
    if (mime_type != other.mime_type) return false
    if (sdp_fmtp_line != other.sdp_fmtp_line) return false
    if (payload_type != other.payload_type) return false
    return true
  }

  /**
   * A null field contributes 0, the same as Int 0, so channels null and channels 0 give the same
   * hash even though equals tells them apart. The result is cached in the inherited field, with 0
   * meaning not computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (channels?.hashCode() ?: 0)
      result = result * 37 + clock_rate.hashCode()
      result = result * 37 + mime_type.hashCode()
      result = result * 37 + (sdp_fmtp_line?.hashCode() ?: 0)
      result = result * 37 + (payload_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * clock_rate and mime_type are always printed, and the nullable fields only when they are set.
   * Strings pass through sanitize before printing.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (channels != null) result += """channels=$channels"""
    result += """clock_rate=$clock_rate"""
    result += """mime_type=${sanitize(mime_type)}"""
    if (sdp_fmtp_line != null) result += """sdp_fmtp_line=${sanitize(sdp_fmtp_line)}"""
    if (payload_type != null) result += """payload_type=$payload_type"""
    return result.joinToString(prefix = "Codec{", separator = ", ", postfix = "}")
  }

  public fun copy(
    channels: Int? = this.channels,
    clock_rate: Int = this.clock_rate,
    mime_type: String = this.mime_type,
    sdp_fmtp_line: String? = this.sdp_fmtp_line,
    payload_type: Int? = this.payload_type,
    unknownFields: ByteString = this.unknownFields,
  ): Codec = Codec(channels, clock_rate, mime_type, sdp_fmtp_line, payload_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Codec> = object : ProtoAdapter<Codec>(
      FieldEncoding.LENGTH_DELIMITED, 
      Codec::class, 
      "type.googleapis.com/media.Codec", 
      PROTO_3, 
      null, 
      "media/common.proto"
    ) {
      // Must apply the same conditions as both encode methods. Example: clock_rate 48000 adds 1
      // key byte plus a 3-byte varint, which is 4, while clock_rate 0 adds nothing.
      override fun encodedSize(value: Codec): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.channels)
        if (value.clock_rate != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
            value.clock_rate)
        if (value.mime_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.mime_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sdp_fmtp_line)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.payload_type)
        return size
      }

      // Fields go out in ascending tag order and are followed by the retained unknown bytes.
      override fun encode(writer: ProtoWriter, value: Codec) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.channels)
        if (value.clock_rate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.clock_rate)
        if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mime_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sdp_fmtp_line)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.payload_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer from the end, so steps run from unknown bytes down to
      // tag 1 to match the forward layout.
      override fun encode(writer: ReverseProtoWriter, value: Codec) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.payload_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sdp_fmtp_line)
        if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mime_type)
        if (value.clock_rate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.clock_rate)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.channels)
      }

      // The local defaults equal the constructor defaults, so a missing tag leaves a field null, 0
      // or empty. If a tag repeats, the last value wins. An explicit clock_rate 0 on the wire
      // cannot be told apart from an absent one.
      override fun decode(reader: ProtoReader): Codec {
        var channels: Int? = null
        var clock_rate: Int = 0
        var mime_type: String = ""
        var sdp_fmtp_line: String? = null
        var payload_type: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> channels = ProtoAdapter.INT32.decode(reader)
            2 -> clock_rate = ProtoAdapter.INT32.decode(reader)
            3 -> mime_type = ProtoAdapter.STRING.decode(reader)
            4 -> sdp_fmtp_line = ProtoAdapter.STRING.decode(reader)
            5 -> payload_type = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Codec(
          channels = channels,
          clock_rate = clock_rate,
          mime_type = mime_type,
          sdp_fmtp_line = sdp_fmtp_line,
          payload_type = payload_type,
          unknownFields = unknownFields
        )
      }

      // Keeps every known field and drops only the retained unknown bytes.
      override fun redact(value: Codec): Codec = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
