// Stand-in for a launcher's Mixin service bootstrap: names the host's service; nothing else to prepare.
package standin.host.mixin;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public class StandinMixinBootstrap implements IMixinServiceBootstrap {

    @Override
    public String getName() {
        return StandinMixinService.NAME;
    }

    @Override
    public String getServiceClassName() {
        return StandinMixinService.class.getName();
    }

    @Override
    public void bootstrap() {
    }
}
