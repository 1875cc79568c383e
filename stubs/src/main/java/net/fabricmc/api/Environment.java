// Stand-in for the host (Fabric loader): marks a class as present in one environment only.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
