package app.backup;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

/** Server side of the data channel: the peer's SocketConnectTask connects to it. */
public class DataServerTask implements Runnable {

    public final ConnectionManager service;

    public DataServerTask(ConnectionManager service) {
        this.service = service;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                try {
                    boolean open;
                    synchronized (ConnectionManager.accessField(13, service)) {
                        open = ((AtomicInteger) ConnectionManager.accessField(9, service)).get() != 3;
                        if (open) {
                            ConnectionManager.accessField(28, service, new ServerSocket());
                        }
                    }
                    if (open) {
                        ServerSocket serverSocket = (ServerSocket) ConnectionManager.accessField(27, service);
                        serverSocket.setReuseAddress(true);
                        if (((java.util.concurrent.atomic.AtomicBoolean) ConnectionManager.accessField(16, service)).get()) {
                            serverSocket.setSoTimeout(80 * 1000);
                            serverSocket.bind(new InetSocketAddress((Integer) ConnectionManager.accessField(19, service)));
                        } else {
                            serverSocket.bind(null);
                        }
                        Socket socket = (Socket) ConnectionManager.accessField(21, service, serverSocket.accept());
                        ConnectionManager.accessField(22, service, new BufferedOutputStream(socket.getOutputStream()));
                        ConnectionManager.accessField(23, service, new BufferedInputStream(socket.getInputStream()));
                        ConnectionManager.accessField(6, service, ChannelType.DEFAULT);
                        ConnectionManager.accessField(24, service);
                        ConnectionManager.accessField(25, service);
                    }
                } catch (IOException e) {
                    ConnectionManager.accessField(30, service);
                    if (((AtomicInteger) ConnectionManager.accessField(9, service)).compareAndSet(4, 5)) {
                        ConnectionManager.accessField(10, service, 12);
                    } else if (((AtomicInteger) ConnectionManager.accessField(9, service)).compareAndSet(1, 2)
                            || ((AtomicInteger) ConnectionManager.accessField(9, service)).compareAndSet(0, 2)) {
                        ConnectionManager.accessField(4, service, 7, Outcome3.CONNECTION_ERROR);
                    }
                } catch (Exception e) {
                    if (((AtomicInteger) ConnectionManager.accessField(9, service)).get() != 3) {
                        ConnectionManager.accessField(4, service, 7, Outcome3.ERROR);
                    }
                    ConnectionManager.accessField(30, service);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void run() {
        handle(47912);
    }
}
