/*
 * Holds one consumer's identifier, the state and track of the producer it is subscribed to, and an
 * optional error code as an immutable proto3 message. The companion ADAPTER sizes, encodes,
 * decodes and redacts it, and the constructor hands that adapter to Message. Tags it does not
 * recognise are kept in unknownFields, written back out and counted in equality, so data passes
 * through unchanged. Use copy to make changed instances, since builders are unavailable.
 */
package media

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Consumer state
 */
class ConsumerState(
  /**
   * Consumer ID
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "consumerId",
    schemaIndex = 0,
  )
  val consumer_id: String = "",
  /**
   * State of the producer the consumer is subscribed to
   */
  @field:WireField(
    tag = 2,
    adapter = "media.ProducerState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "producerState",
    schemaIndex = 1,
  )
  val producer_state: ProducerState? = null,
  /**
   * Track of the producer the consumer is subscribed to
   */
  @field:WireField(
    tag = 3,
    adapter = "media.ProducerTrack#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "producerTrack",
    schemaIndex = 2,
  )
  val producer_track: ProducerTrack? = null,
  /**
   * Error (if any)
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "errorCode",
    schemaIndex = 3,
  )
  val error_code: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConsumerState, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers and always throws, so copy is the only way to derive a modified
   * message.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConsumerState) return false
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (consumer_id != other.consumer_id) return false
    if (producer_state != other.producer_state) return false
    if (producer_track != other.producer_track) return false
    if (error_code != other.error_code) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode field inherited from Message caches the result, and zero means not yet
    // computed, so a message whose hash really is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + consumer_id.hashCode()
      result = result * 37 + (producer_state?.hashCode() ?: 0)
      result = result * 37 + (producer_track?.hashCode() ?: 0)
      result = result * 37 + (error_code?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // consumer_id is always printed, even when empty, while the nullable fields appear only when
    // set; sanitize escapes the string values.
    result += """consumer_id=${sanitize(consumer_id)}"""
    if (producer_state != null) result += """producer_state=$producer_state"""
    if (producer_track != null) result += """producer_track=$producer_track"""
    if (error_code != null) result += """error_code=${sanitize(error_code)}"""
    return result.joinToString(prefix = "ConsumerState{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including the unknown fields.
   */
  fun copy(
    consumer_id: String = this.consumer_id,
    producer_state: ProducerState? = this.producer_state,
    producer_track: ProducerTrack? = this.producer_track,
    error_code: String? = this.error_code,
    unknownFields: ByteString = this.unknownFields,
  ): ConsumerState = ConsumerState(consumer_id, producer_state, producer_track, error_code,
      unknownFields)

  companion object {
    // The type URL, proto3 syntax and source path passed here describe the message type to Wire.
    @JvmField
    val ADAPTER: ProtoAdapter<ConsumerState> = object : ProtoAdapter<ConsumerState>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConsumerState::class, 
      "type.googleapis.com/media.ConsumerState", 
      Syntax.PROTO_3, 
      null, 
      "media/common.proto"
    ) {
      override fun encodedSize(value: ConsumerState): Int {
        var size = value.unknownFields.size
        // An empty consumer_id is the proto3 default and is left out, so it adds nothing to the
        // size; encode applies the same check so that the size and the written bytes agree.
        if (value.consumer_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.consumer_id)
        if (value.producer_state != null) size += ProducerState.ADAPTER.encodedSizeWithTag(2,
            value.producer_state)
        if (value.producer_track != null) size += ProducerTrack.ADAPTER.encodedSizeWithTag(3,
            value.producer_track)
        // error_code has no empty-string check, so an empty but non-null code is still written and
        // stays distinct from null after decoding.
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.error_code)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ConsumerState) {
        if (value.consumer_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.consumer_id)
        if (value.producer_state != null) ProducerState.ADAPTER.encodeWithTag(writer, 2,
            value.producer_state)
        if (value.producer_track != null) ProducerTrack.ADAPTER.encodeWithTag(writer, 3,
            value.producer_track)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_code)
        // Unknown fields go after all known fields, keeping their original bytes.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backwards, so the steps run in the opposite
      // order to the forward encode in order to produce the same byte layout: fields 1 to 4, then
      // unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: ConsumerState) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_code)
        if (value.producer_track != null) ProducerTrack.ADAPTER.encodeWithTag(writer, 3,
            value.producer_track)
        if (value.producer_state != null) ProducerState.ADAPTER.encodeWithTag(writer, 2,
            value.producer_state)
        if (value.consumer_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.consumer_id)
      }

      // Fields missing from the input keep these defaults, and if a tag repeats, the last value
      // read wins.
      override fun decode(reader: ProtoReader): ConsumerState {
        var consumer_id: String = ""
        var producer_state: ProducerState? = null
        var producer_track: ProducerTrack? = null
        var error_code: String? = null
        // forEachTag collects the bytes of every tag passed to readUnknownField and returns them
        // as the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> consumer_id = ProtoAdapter.STRING.decode(reader)
            2 -> producer_state = ProducerState.ADAPTER.decode(reader)
            3 -> producer_track = ProducerTrack.ADAPTER.decode(reader)
            4 -> error_code = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConsumerState(
          consumer_id = consumer_id,
          producer_state = producer_state,
          producer_track = producer_track,
          error_code = error_code,
          unknownFields = unknownFields
        )
      }

      // consumer_id and error_code are kept as they are, nested messages are redacted by their own
      // adapters, and unknown fields are dropped because their contents cannot be inspected.
      override fun redact(value: ConsumerState): ConsumerState = value.copy(
        producer_state = value.producer_state?.let(ProducerState.ADAPTER::redact),
        producer_track = value.producer_track?.let(ProducerTrack.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed at zero for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
