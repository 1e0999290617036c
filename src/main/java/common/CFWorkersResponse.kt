/*
 * Holds a proto3 message made of two repeated lists of BaseHubMessage, under tag 1 and tag 2, plus
 * any unrecognised bytes kept for round-tripping. The companion ADAPTER does all the wire work:
 * sizing, forward and reverse encoding, decoding and redaction. For each element it hands off to
 * BaseHubMessage.ADAPTER. Lists pass through Wire's immutableCopyOf on construction. equals and
 * hashCode take the retained unknown bytes into account along with both lists.
 */
package common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements

import kotlin.DeprecationLevel

import okio.ByteString

public class CFWorkersResponse(
  responses: List<BaseHubMessage> = emptyList(),
  broadcast_responses: List<BaseHubMessage> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CFWorkersResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "common.BaseHubMessage#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Wire's immutableCopyOf gives the message its own unmodifiable list, so later edits to the
   * caller's list do not reach this field.
   */
  public val responses: List<BaseHubMessage> = immutableCopyOf("responses", responses)

  @field:WireField(
    tag = 2,
    adapter = "common.BaseHubMessage#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "broadcastResponses",
    schemaIndex = 1,
  )
  /**
   * The JSON name is camel case while the Kotlin property keeps the snake_case schema name, so
   * both spellings refer to tag 2.
   */
  public val broadcast_responses: List<BaseHubMessage> = immutableCopyOf("broadcast_responses",
      broadcast_responses)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin callers; use copy to derive a changed instance
   * instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared too, so two messages with equal lists but different retained unknown
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CFWorkersResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (responses != other.responses) return false
    if (broadcast_responses != other.broadcast_responses) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
   * that really is 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + responses.hashCode()
      result = result * 37 + broadcast_responses.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out, so a message with nothing set prints as CFWorkersResponse{};
   * unknownFields is never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (responses.isNotEmpty()) result += """responses=$responses"""
    if (broadcast_responses.isNotEmpty()) result += """broadcast_responses=$broadcast_responses"""
    return result.joinToString(prefix = "CFWorkersResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so the lists it is given are passed through immutableCopyOf
   * again.
   */
  public fun copy(
    responses: List<BaseHubMessage> = this.responses,
    broadcast_responses: List<BaseHubMessage> = this.broadcast_responses,
    unknownFields: ByteString = this.unknownFields,
  ): CFWorkersResponse = CFWorkersResponse(responses, broadcast_responses, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CFWorkersResponse> = object :
        ProtoAdapter<CFWorkersResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CFWorkersResponse::class, 
      "type.googleapis.com/common.CFWorkersResponse", 
      PROTO_3, 
      null, 
      "common.proto"
    ) {
      // Must match what encode writes byte for byte. An empty list adds 0, and each element adds
      // its tag, length prefix and body.
      override fun encodedSize(value: CFWorkersResponse): Int {
        var size = value.unknownFields.size
        size += BaseHubMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.responses)
        size += BaseHubMessage.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.broadcast_responses)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CFWorkersResponse) {
        BaseHubMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
        BaseHubMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.broadcast_responses)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills the buffer from the end, so the steps run in the opposite order to
      // produce the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CFWorkersResponse) {
        writer.writeBytes(value.unknownFields)
        BaseHubMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.broadcast_responses)
        BaseHubMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
      }

      // Tag 1 and tag 2 entries may interleave on the wire. Each occurrence is appended in arrival
      // order, and forEachTag returns the bytes gathered by readUnknownField.
      override fun decode(reader: ProtoReader): CFWorkersResponse {
        val responses = mutableListOf<BaseHubMessage>()
        val broadcast_responses = mutableListOf<BaseHubMessage>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> responses.add(BaseHubMessage.ADAPTER.decode(reader))
            2 -> broadcast_responses.add(BaseHubMessage.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CFWorkersResponse(
          responses = responses,
          broadcast_responses = broadcast_responses,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted by BaseHubMessage.ADAPTER and retained unknown bytes are dropped.
      override fun redact(value: CFWorkersResponse): CFWorkersResponse = value.copy(
        responses = value.responses.redactElements(BaseHubMessage.ADAPTER),
        broadcast_responses = value.broadcast_responses.redactElements(BaseHubMessage.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
