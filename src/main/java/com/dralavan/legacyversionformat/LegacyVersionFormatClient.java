/*
 * Fabric client entry point; its initializer runs no setup code.
 */
package com.dralavan.legacyversionformat;

import net.fabricmc.api.ClientModInitializer;

public class LegacyVersionFormatClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
