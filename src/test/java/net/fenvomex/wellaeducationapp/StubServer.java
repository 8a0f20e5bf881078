package net.fenvomex.wellaeducationapp;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;

import org.junit.rules.ExternalResource;

/** Runs the stand-in API server (stubs/server) on port 1443 for one test, with fresh state. */
public class StubServer extends ExternalResource {

    private Process process;
    private File log;
    private File out;

    @Override
    protected void before() throws Exception {
        log = File.createTempFile("stub-posted", ".jsonl");
        ProcessBuilder builder = new ProcessBuilder("python3", "stubs/server/server.py").redirectErrorStream(true)
                .redirectOutput(out = File.createTempFile("stub-server", ".log"));
        builder.environment().put("STUB_LOG", log.getPath());
        process = builder.start();
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("127.0.0.1", 1443)) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(50);
            }
        }
        throw new IllegalStateException("stand-in server did not start");
    }

    @Override
    protected void after() {
        process.destroy();
        try {
            process.waitFor();
        } catch (InterruptedException ignored) {
        }
    }

    /** The posts the server received, one JSON line each. */
    public List<String> posted() throws Exception {
        return Files.readAllLines(log.toPath());
    }

    /** What the server printed (the OTPs it issues among it). */
    public List<String> output() throws Exception {
        return Files.readAllLines(out.toPath());
    }
}
