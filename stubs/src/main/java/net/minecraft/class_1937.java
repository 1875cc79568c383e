// Stand-in for the host (Minecraft): a world of block states and block entities by position.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    /** True on the client side. */
    public final boolean field_9236;
    /** Every sound played, in order, so a run can see it. */
    public final List<class_3414> playedSounds = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(boolean clientSide) {
        this.field_9236 = clientSide;
    }

    /** The block state at pos; air where nothing was set. */
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2248.AIR.method_9564());
    }

    /** The block entity at pos, or null. */
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** Sets the block state at pos. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        return true;
    }

    public void setBlockEntity(class_2338 pos, class_2586 blockEntity) {
        blockEntities.put(pos, blockEntity);
    }

    /** Plays a sound at pos. */
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category,
            float volume, float pitch) {
        playedSounds.add(sound);
    }
}
