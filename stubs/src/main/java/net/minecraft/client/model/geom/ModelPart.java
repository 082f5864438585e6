// Stand-in for Minecraft's ModelPart: a baked part with its pose, cubes and named children; nothing rendered.
package net.minecraft.client.model.geom;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("No child part named " + name);
        return part;
    }

    public void m_171322_(PartPose pose) {
        f_104200_ = pose.f_171405_;
        f_104201_ = pose.f_171406_;
        f_104202_ = pose.f_171407_;
        f_104203_ = pose.f_171408_;
        f_104204_ = pose.f_171409_;
        f_104205_ = pose.f_171410_;
    }

    // Host: the part's own cubes and its children by name.
    public List<Cube> cubes() {
        return Collections.unmodifiableList(cubes);
    }

    public Map<String, ModelPart> children() {
        return Collections.unmodifiableMap(children);
    }

    // A box: its corner and size before growth, the growth per axis, texture offset and mirror flag, on a texture of the layer's size.
    public record Cube(float minX, float minY, float minZ, float width, float height, float depth,
                       float growX, float growY, float growZ, int texU, int texV, boolean mirror, float texWidth, float texHeight) {}
}
