// Stand-in for the host (Fabric loader): the entrypoint that the loader calls on a client.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
