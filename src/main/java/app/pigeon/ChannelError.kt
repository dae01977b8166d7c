package app.pigeon

/** An error reported over a channel: its [code], [message] and [details]. */
class ChannelError(val code: String, override val message: String?, val details: Any?) : Throwable()
