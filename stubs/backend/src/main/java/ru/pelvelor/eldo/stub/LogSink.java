// The stand-in for the app's backend: the TCP sink of the log upload. The app opens one connection per
// record, writes the record's bytes (a JSON object or a line of the log file, no terminator) and closes;
// each record is appended to the file as one line.
package ru.pelvelor.eldo.stub;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

final class LogSink implements AutoCloseable {

    private final ServerSocket socket;
    private final Path file;
    private final Thread acceptor;

    LogSink(InetSocketAddress address, Path file) throws IOException {
        this.file = file.toAbsolutePath();
        Path parent = this.file.getParent();
        if (parent != null) Files.createDirectories(parent);
        this.socket = new ServerSocket();
        socket.bind(address);
        this.acceptor = new Thread(this::acceptLoop, "log-sink-" + socket.getLocalPort());
        acceptor.setDaemon(true);
        acceptor.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    Path file() {
        return file;
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                client.setSoTimeout(10_000);
                InputStream in = client.getInputStream();
                String record = new String(in.readAllBytes(), StandardCharsets.UTF_8).strip();
                if (!record.isEmpty()) append(record);
            } catch (IOException e) {
                if (!socket.isClosed()) System.err.println("log sink: " + e);
            }
        }
    }

    private synchronized void append(String record) throws IOException {
        Files.writeString(file, record.replace("\r", " ").replace("\n", " ") + System.lineSeparator(), StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    @Override
    public void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // closing a listening socket has nothing to report
        }
    }
}
