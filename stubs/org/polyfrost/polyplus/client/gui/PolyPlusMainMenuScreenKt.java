// Stand-in for PolyPlus's main menu file class, whose platformLabel() is the footer label.
// Its main plays the host: the game sets its version, Fabric Loader calls the client entrypoints,
// and Mixin calls each client mixin's @Inject handlers at the RETURN of platformLabel().
package org.polyfrost.polyplus.client.gui;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.SharedConstants;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class PolyPlusMainMenuScreenKt {
    private PolyPlusMainMenuScreenKt() {
    }

    public static String platformLabel() {
        return "Fabric " + SharedConstants.getCurrentVersion().name();
    }

    public static void main(String[] args) throws Exception {
        SharedConstants.setVersion(new SharedConstants.Version(args[0]));
        Map<?, ?> mod = read("fabric.mod.json");
        for (Object entrypoint : (List<?>) ((Map<?, ?>) mod.get("entrypoints")).get("client")) {
            ((ClientModInitializer) Class.forName((String) entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
        }

        String label = platformLabel();
        for (Object config : (List<?>) mod.get("mixins")) {
            Map<?, ?> mixins = read((String) config);
            for (Object mixin : (List<?>) mixins.get("client")) {
                // Every @Inject method is called, whatever its target or injection point, unlike
                // Mixin, which injects only handlers whose target matches.
                for (Method handler : Class.forName(mixins.get("package") + "." + mixin).getDeclaredMethods()) {
                    if (handler.isAnnotationPresent(Inject.class)) {
                        CallbackInfoReturnable<String> cir = new CallbackInfoReturnable<>("platformLabel", true, label);
                        handler.setAccessible(true);
                        handler.invoke(null, cir);
                        label = cir.getReturnValue();
                    }
                }
            }
        }
        System.out.println(label);
    }

    private static Map<?, ?> read(String resource) throws Exception {
        ClassLoader loader = PolyPlusMainMenuScreenKt.class.getClassLoader();
        try (InputStreamReader reader = new InputStreamReader(loader.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Map.class);
        }
    }
}
