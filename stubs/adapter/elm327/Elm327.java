// A stand-in for an ELM327 OBD-II adapter and the car behind it, for running and testing the app.
// It is not a real adapter and talks to no car: every reply a module gives comes from a car file
// (see stubs/adapter/car.txt for the format). The adapter side keeps the state the app's screens
// rely on (echo, linefeeds, protocol, TX header, RX filter, CAF, variable DLC) and answers the AT
// commands the screens send.
//
// Run:  java stubs/adapter/elm327/Elm327.java PORT CARFILE
// It listens on 127.0.0.1:PORT (0 picks a free port) and serves each client on its own thread.
package elm327;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Elm327 implements AutoCloseable {

    private static final String VERSION = "ELM327 v1.5";
    /** The adapter settings a car file line can be bound to. */
    private static final List<String> KEYS = List.of("sp", "sh", "rx", "caf", "v");

    /** One request line of the car file, with the settings that must be in force for it to answer. */
    private record Entry(Map<String, Set<String>> when, String request, List<String> reply) {
    }

    private final List<Entry> entries = new ArrayList<>();
    private volatile ServerSocket server;
    private volatile PrintStream log;

    public Elm327(Path carFile) throws IOException {
        Map<String, Set<String>> when = Map.of();
        int number = 0;
        for (String line : Files.readAllLines(carFile, StandardCharsets.UTF_8)) {
            number++;
            String text = line.strip();
            if (text.isEmpty() || text.startsWith("#")) {
                continue;
            }
            String where = carFile + ":" + number + ": ";
            if (text.startsWith("[")) {
                if (!text.endsWith("]")) {
                    throw new IOException(where + "a section line must end with ]");
                }
                when = section(text.substring(1, text.length() - 1), where);
                continue;
            }
            int equals = text.indexOf('=');
            String request = equals < 0 ? "" : normalise(text.substring(0, equals));
            if (!request.matches("[0-9A-F]+")) {
                throw new IOException(where + "expected: REQUEST = REPLY LINE | REPLY LINE ...");
            }
            List<String> reply = new ArrayList<>();
            for (String part : text.substring(equals + 1).split("\\|", -1)) {
                reply.add(part.strip());
            }
            entries.add(new Entry(when, request, List.copyOf(reply)));
        }
    }

    /** Parses "key=value,value key=value" of a section line; "*" or an empty section allows anything. */
    private static Map<String, Set<String>> section(String text, String where) throws IOException {
        Map<String, Set<String>> when = new LinkedHashMap<>();
        for (String condition : text.trim().split("\\s+")) {
            if (condition.isEmpty() || condition.equals("*")) {
                continue;
            }
            String[] pair = condition.split("=", 2);
            String key = pair[0].toLowerCase();
            if (pair.length != 2 || !KEYS.contains(key) || pair[1].isEmpty()) {
                throw new IOException(where + "unknown condition '" + condition + "', use " + KEYS + " as key=value[,value]");
            }
            if (!pair[1].equals("*")) {
                when.put(key, Set.of(pair[1].toUpperCase().split(",")));
            }
        }
        return Map.copyOf(when);
    }

    /** Upper case with all white space removed: how the adapter compares commands. */
    private static String normalise(String text) {
        return text.replaceAll("\\s", "").toUpperCase();
    }

    /** Writes each command and the reply lines to the given stream (null: no log). */
    public void setLog(PrintStream log) {
        this.log = log;
    }

    /**
     * Serves one client: reads commands ended by CR (LF is ignored) and writes each reply, until
     * the end of the stream. Every call starts from a freshly reset adapter.
     */
    public void serve(InputStream in, OutputStream out) throws IOException {
        Session session = new Session();
        StringBuilder command = new StringBuilder();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                continue;
            }
            if (b != '\r') {
                command.append((char) b);
                continue;
            }
            String answer = session.answer(command.toString());
            command.setLength(0);
            out.write(answer.getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
        }
    }

    /**
     * Listens on 127.0.0.1:port (0 picks a free port) and serves every client on its own thread;
     * returns the bound port. A connection is closed only after its client has ended its stream.
     */
    public int listen(int port) throws IOException {
        ServerSocket socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        server = socket;
        Thread acceptor = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    Thread worker = new Thread(() -> serveClient(client), "elm327-client-" + client.getPort());
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    if (!socket.isClosed()) {
                        System.err.println("elm327: accept failed: " + e);
                    }
                }
            }
        }, "elm327-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return socket.getLocalPort();
    }

    private void serveClient(Socket client) {
        try (client) {
            serve(client.getInputStream(), client.getOutputStream());
        } catch (IOException e) {
            System.err.println("elm327: client " + client.getPort() + ": " + e);
        }
    }

    /** Stops accepting clients; connections already open are served until their clients end them. */
    @Override
    public void close() throws IOException {
        ServerSocket socket = server;
        if (socket != null) {
            socket.close();
        }
    }

    /** The adapter state of one connection. */
    private final class Session {
        private boolean echo;
        private boolean linefeeds;
        private boolean headers;
        /** Values of KEYS: protocol digit, TX header, RX filter ("-" = none set), CAF and V as "0"/"1". */
        private final Map<String, String> bus = new LinkedHashMap<>();
        private String last = "";

        Session() {
            reset();
        }

        private void reset() {
            echo = true;
            linefeeds = false;
            headers = false;
            bus.put("sp", "0");
            bus.put("sh", "-");
            bus.put("rx", "-");
            bus.put("caf", "1");
            bus.put("v", "0");
        }

        /** The whole text the adapter sends for one command: echo, reply lines, blank line, prompt. */
        String answer(String raw) {
            String command = normalise(raw);
            if (command.isEmpty()) {
                command = last; // a bare CR repeats the previous command, as on the real chip
            }
            last = command;
            boolean echoed = echo;
            List<String> lines;
            if (command.isEmpty()) {
                lines = List.of();
            } else if (command.startsWith("AT")) {
                lines = List.of(at(command.substring(2)));
            } else if (command.matches("[0-9A-F]+")) {
                lines = lookUp(command);
            } else {
                lines = List.of("?");
            }
            String eol = linefeeds ? "\r\n" : "\r";
            StringBuilder text = new StringBuilder();
            if (echoed) {
                text.append(raw).append(eol);
            }
            for (String line : lines) {
                text.append(line).append(eol);
            }
            text.append(eol).append('>');
            PrintStream out = log;
            if (out != null) {
                out.println(bus + " " + raw + " -> " + String.join(" | ", lines));
            }
            return text.toString();
        }

        private List<String> lookUp(String request) {
            for (Entry entry : entries) {
                if (entry.request().equals(request) && applies(entry.when())) {
                    return entry.reply();
                }
            }
            return List.of("NO DATA");
        }

        private boolean applies(Map<String, Set<String>> when) {
            for (Map.Entry<String, Set<String>> condition : when.entrySet()) {
                if (!condition.getValue().contains(bus.get(condition.getKey()))) {
                    return false;
                }
            }
            return true;
        }

        /** Carries out one AT command (without its "AT") and returns its reply line. */
        private String at(String command) {
            switch (command) {
                case "Z":
                    reset();
                    return VERSION;
                case "D":
                    reset();
                    return "OK";
                case "I":
                    return VERSION;
                case "E0", "E1":
                    echo = command.endsWith("1");
                    return "OK";
                case "L0", "L1":
                    linefeeds = command.endsWith("1");
                    return "OK";
                case "H0", "H1":
                    headers = command.endsWith("1");
                    return "OK";
                case "V0", "V1":
                    bus.put("v", command.substring(1));
                    return "OK";
                case "CAF0", "CAF1":
                    bus.put("caf", command.substring(3));
                    return "OK";
                case "FI":
                    return "OK";
                case "CRA":
                    bus.put("rx", "-");
                    return "OK";
                default:
                    break;
            }
            if (command.matches("SP[0-9A-C]")) {
                bus.put("sp", command.substring(2));
                return "OK";
            }
            if (command.matches("SH([0-9A-F]{3}|[0-9A-F]{6}|[0-9A-F]{8})")) {
                bus.put("sh", command.substring(2));
                return "OK";
            }
            if (command.matches("(CRA|CF)([0-9A-F]{3}|[0-9A-F]{8})")) {
                bus.put("rx", command.substring(command.startsWith("CF") ? 2 : 3));
                return "OK";
            }
            return "?";
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: java stubs/adapter/elm327/Elm327.java PORT CARFILE");
            System.exit(2);
        }
        Elm327 adapter = new Elm327(Path.of(args[1]));
        adapter.setLog(System.out);
        int port = adapter.listen(Integer.parseInt(args[0]));
        System.out.println("ELM327 stand-in for " + args[1] + " listening on 127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
