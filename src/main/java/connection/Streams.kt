/*
 * Short name for okhttp's RealWebSocket.Streams, used by WebSocketHandler.openStreams.
 */
package connection

typealias Streams = okhttp3.internal.ws.RealWebSocket.Streams
