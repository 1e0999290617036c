/*
 * Nests hand-written byte strings inside CFWorkersResponse and ConsumerState, so the printed hex
 * shows each inner body embedded unchanged in the outer encoding.
 */
import common.BaseHubMessage
import common.CFWorkersResponse
import media.ConsumerState
import media.ProducerState
import media.ProducerTrack
import okio.ByteString.Companion.decodeHex

// Builds two messages, encodes each, decodes it back and prints the bytes and the result.
fun main() {
  val response = CFWorkersResponse(
    responses = listOf(BaseHubMessage("0801".decodeHex())),
    broadcast_responses = listOf(BaseHubMessage("120568656c6c6f".decodeHex())),
  )
  val bytes = response.encodeByteString()
  println("CFWorkersResponse: ${bytes.hex()}")
  // The nested messages print only as empty braces, so their bytes appear only in the hex line
  // above.
  println("decoded: ${CFWorkersResponse.ADAPTER.decode(bytes)}")

  val state = ConsumerState(
    consumer_id = "consumer-1",
    producer_state = ProducerState("0801".decodeHex()),
    producer_track = ProducerTrack("0a05766964656f".decodeHex()),
    error_code = "NOT_FOUND",
  )
  val stateBytes = state.encodeByteString()
  println("ConsumerState: ${stateBytes.hex()}")
  println("decoded: ${ConsumerState.ADAPTER.decode(stateBytes)}")
}
