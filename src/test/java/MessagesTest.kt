/*
 * Checks the generated messages through their adapters: round trips, which zero or empty values
 * get written, byte-exact pass-through of unknown tags, agreement between the writers and
 * encodedSize, equality, toString, copy and redact. The shared fixtures set every field to a
 * non-default value and carry one extra unknown tag, so a field or tag lost anywhere changes the
 * result. roundTrip encodes with the value's own adapter and decodes back, so most tests compare a
 * value with its own round trip.
 */
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import common.BaseHubMessage
import common.CFWorkersResponse
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertNull
import media.Codec
import media.ConsumerState
import media.ProducerState
import media.ProducerTrack
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex

class MessagesTest {
  // Tags 1 to 4 with each wire type: varint, length-delimited, fixed32, fixed64.
  private val peerBytes = "089601120268691d01020304210102030405060708".decodeHex()
  private val unknown = "c80301".decodeHex() // tag 57, varint 1: named by no message here
  private val hubA = BaseHubMessage("0801".decodeHex())
  private val hubB = BaseHubMessage("120162".decodeHex())
  private val codec = Codec(2, 48000, "audio/opus", "minptime=10", 111, unknown)
  private val state = ConsumerState("c1", ProducerState("0801".decodeHex()),
      ProducerTrack("1a0161".decodeHex()), "E1", unknown)
  /**
   * hubA is both first and last, so a decode that dropped duplicates or reordered entries would
   * fail.
   */
  private val response = CFWorkersResponse(listOf(hubA, hubB, hubA), listOf(hubB), unknown)

  /**
   * The bound on M lets value.adapter decode straight back to the caller's type without a cast.
   */
  private fun <M : Message<M, *>> roundTrip(value: M): M = value.adapter.decode(value.encode())

  @Test fun cfWorkersResponseRoundTripKeepsOrderAndDuplicates() {
    val decoded = roundTrip(response)
    assertEquals(response, decoded)
    assertEquals(listOf(hubA, hubB, hubA), decoded.responses)
    assertEquals(listOf(hubB), decoded.broadcast_responses)
    // Empty lists and no unknown fields write nothing at all.
    assertEquals(0, CFWorkersResponse().encode().size)
  }

  @Test fun codecRoundTripAndPresence() {
    assertEquals(codec, roundTrip(codec))
    // Nullable fields set to 0 or "" are written; clock_rate 0 and mime_type "" are not.
    val zeros = Codec(channels = 0, sdp_fmtp_line = "", payload_type = 0)
    assertEquals("080022002800".decodeHex(), zeros.encodeByteString())
    assertEquals(zeros, roundTrip(zeros))
    assertEquals(0, Codec().encode().size)
    assertEquals(-1, Codec.ADAPTER.decode("28ffffffff0f".decodeHex()).payload_type)
    assertEquals("28ffffffff0f".decodeHex(), Codec(payload_type = -1).encodeByteString())
  }

  @Test fun consumerStateRoundTripAndPresence() {
    assertEquals(state, roundTrip(state))
    // An empty consumer_id is the default and is skipped, giving zero bytes.
    assertEquals(0, ConsumerState(consumer_id = "").encode().size)
    // error_code keeps presence: an empty string is written and comes back as "", while one never
    // set comes back null.
    assertEquals("", roundTrip(ConsumerState(error_code = "")).error_code)
    assertNull(roundTrip(ConsumerState()).error_code)
  }

  @Test fun fieldlessMessagesPassUnknownTagsThrough() {
    assertEquals(peerBytes, BaseHubMessage.ADAPTER.decode(peerBytes).encodeByteString())
    assertEquals(peerBytes, ProducerState.ADAPTER.decode(peerBytes).encodeByteString())
    assertEquals(peerBytes, ProducerTrack.ADAPTER.decode(peerBytes).encodeByteString())
    // Two hex digits give a one-byte length, which is valid only while peerBytes stays under 128
    // bytes: its 21 bytes give "15".
    val len = "%02x".format(peerBytes.size)
    // The outer message must keep both nested bodies byte for byte, not only its own top-level
    // bytes.
    val nested = "0a$len${peerBytes.hex()}12$len${peerBytes.hex()}".decodeHex()
    assertEquals(nested, CFWorkersResponse.ADAPTER.decode(nested).encodeByteString())
    val nestedState = "12$len${peerBytes.hex()}1a$len${peerBytes.hex()}".decodeHex()
    assertEquals(nestedState, ConsumerState.ADAPTER.decode(nestedState).encodeByteString())
  }

  @Test fun forwardAndReverseWritersAgreeWithEncodedSize() {
    for (value in listOf(response, hubA, codec, state, state.producer_state!!, state.producer_track!!)) {
      // The list mixes message types, so the adapter is cast to accept any value.
      @Suppress("UNCHECKED_CAST") val adapter = value.adapter as ProtoAdapter<Any>
      val buffer = Buffer()
      adapter.encode(ProtoWriter(buffer), value)
      val forward = buffer.readByteString()
      // The forward writer's output must match encodeByteString, and its length must match
      // encodedSize, for flat and nested messages alike.
      assertEquals(forward, value.encodeByteString(), "$value")
      assertEquals(forward.size, adapter.encodedSize(value), "$value")
    }
  }

  private fun <T> assertEquality(value: T, same: T, vararg different: T) {
    assertEquals(value, same)
    assertEquals(value.hashCode(), same.hashCode())
    for (other in different) assertNotEquals(value, other)
  }

  @Test fun equalsAndHashCodeCoverEveryField() {
    // Each unequal copy changes one field, so an equals that ignored any field would let that copy
    // match.
    assertEquality(response, CFWorkersResponse(listOf(hubA, hubB, hubA), listOf(hubB), unknown),
        response.copy(responses = listOf(hubB, hubA, hubA)), response.copy(broadcast_responses = listOf()),
        response.copy(unknownFields = ByteString.EMPTY))
    assertEquality(codec, Codec(2, 48000, "audio/opus", "minptime=10", 111, unknown),
        codec.copy(channels = null), codec.copy(clock_rate = 0), codec.copy(mime_type = ""),
        codec.copy(sdp_fmtp_line = null), codec.copy(payload_type = 0),
        codec.copy(unknownFields = ByteString.EMPTY))
    assertEquality(state, ConsumerState("c1", ProducerState("0801".decodeHex()),
        ProducerTrack("1a0161".decodeHex()), "E1", unknown),
        state.copy(consumer_id = ""), state.copy(producer_state = ProducerState()),
        state.copy(producer_track = null), state.copy(error_code = ""),
        state.copy(unknownFields = ByteString.EMPTY))
    assertEquality(hubA, BaseHubMessage("0801".decodeHex()), hubB, BaseHubMessage())
    // The last case has the same bytes but another type, so the type check in equals is what makes
    // it differ.
    assertEquality(ProducerState(unknown), ProducerState(unknown), ProducerState(), ProducerTrack(unknown))
  }

  @Test fun toStringListsWhatTheCommentsSay() {
    // Empty lists are left out of toString.
    assertEquals("CFWorkersResponse{}", CFWorkersResponse().toString())
    assertEquals("CFWorkersResponse{broadcast_responses=[BaseHubMessage{}]}",
        CFWorkersResponse(broadcast_responses = listOf(hubA)).toString())
    // clock_rate and mime_type print even at their defaults, while unset nullable fields are left
    // out.
    assertEquals("Codec{clock_rate=0, mime_type=}", Codec().toString())
    assertEquals("Codec{channels=2, clock_rate=48000, mime_type=audio/opus, " +
        "sdp_fmtp_line=minptime=10, payload_type=111}", codec.toString())
    assertEquals("ConsumerState{consumer_id=}", ConsumerState().toString())
    assertEquals("ConsumerState{consumer_id=c1, producer_state=ProducerState{}, " +
        "producer_track=ProducerTrack{}, error_code=E1}", state.toString())
  }

  @Test fun copyChangesOnlyTheNamedFields() {
    assertEquals(Codec(2, 8000, "audio/opus", "minptime=10", 111, unknown), codec.copy(clock_rate = 8000))
    assertEquals(ConsumerState("c1", state.producer_state, null, "E1", unknown),
        state.copy(producer_track = null))
    assertEquals(CFWorkersResponse(listOf(), listOf(hubB), unknown), response.copy(responses = listOf()))
    assertEquals(BaseHubMessage(unknown), hubA.copy(unknownFields = unknown))
  }

  @Test fun redactDropsUnknownFieldsAndRedactsNestedMessages() {
    // Redaction keeps both list lengths, three and one, but empties every hub message and drops
    // the outer unknown tag.
    assertEquals(CFWorkersResponse(List(3) { BaseHubMessage() }, listOf(BaseHubMessage())),
        CFWorkersResponse.ADAPTER.redact(response))
    assertEquals(codec.copy(unknownFields = ByteString.EMPTY), Codec.ADAPTER.redact(codec))
    // The nested producer messages lose their bytes, while the string fields stay.
    assertEquals(ConsumerState("c1", ProducerState(), ProducerTrack(), "E1"),
        ConsumerState.ADAPTER.redact(state))
    assertEquals(ProducerTrack(), ProducerTrack.ADAPTER.redact(ProducerTrack(unknown)))
  }
}
