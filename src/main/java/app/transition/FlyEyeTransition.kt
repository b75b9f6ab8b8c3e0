/*
 * Creates the fly-eye drawer and, on each draw, binds its program and writes three fixed floats
 * into the shader's size, zoom and colour-separation uniforms.
 */
package app.transition

import android.opengl.GLES20
import app.drawer.FlyEyeTransDrawer
import app.transition.shaders.FlyEyeTransShader

class FlyEyeTransition : Transition(FlyEyeTransition::class.java.simpleName, 29) {
    private val speed = 0.04f
    private val count = 50f
    private val depth = 0.3f
    override fun createDrawer() {
        drawer = FlyEyeTransDrawer()
    }

    override fun onDraw() {
        //size  -移动图像应该缩小多少
        val sizeDrawer = drawer as FlyEyeTransDrawer
        // GL uniform writes go to the program in use, so it is bound before each setter.
        GLES20.glUseProgram(sizeDrawer.program)
        val sizeShader = sizeDrawer.shader as FlyEyeTransShader
        // speed (0.04) is the value that feeds the size uniform.
        sizeShader.setFloat(sizeShader.sizeHandle, speed)
        //放大 -图块比率
        val zoomDrawer = drawer as FlyEyeTransDrawer
        GLES20.glUseProgram(zoomDrawer.program)
        val zoomShader = zoomDrawer.shader as FlyEyeTransShader
        // count (50) is sent as a float to the zoom uniform.
        zoomShader.setFloat(zoomShader.zoomHandle, count)
        //Color-separation -色彩的分离 颜色分离
        val colorDrawer = drawer as FlyEyeTransDrawer
        GLES20.glUseProgram(colorDrawer.program)
        val colorShader = colorDrawer.shader as FlyEyeTransShader
        // depth (0.3) feeds the colour-separation uniform.
        colorShader.setFloat(colorShader.colorSeparationHandle, depth)
    }
}
