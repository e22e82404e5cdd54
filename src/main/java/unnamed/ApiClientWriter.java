/*
 * Writes output to a command API client's stream; when a write fails, it closes that client's
 * socket and logs any error raised while closing it.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

class ApiClientWriter extends BaseWriter {

	final Socket socket;

	final CommandServer server;

	ApiClientWriter(CommandServer server, OutputStream os, Socket socket) {
		super(os);
		this.server = server;
		this.socket = socket;

	}

	@Override
	protected void onError(IOException e) {
		try {
			socket.close();
		} catch (IOException e1) {
			Logger.DEFAULT.error(
					"Error closing socket with command API client", e1);
		}
	}

}
