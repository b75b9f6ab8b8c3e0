package app.transition

import android.opengl.GLES20
import app.drawer.BounceTransDrawer
import app.transition.shaders.BounceTransShader

class BounceTransition : Transition(BounceTransition::class.java.simpleName, 3) {
    /*	Alpha of the bounce shadow colour */
    private val height = 0.6f
    /*	The height of the shadow */
    private val shadow = .075f
    /*	The number of times it would bounce from top to down */
    private val bounces = 3f

    override fun createDrawer() {
        drawer = BounceTransDrawer()
    }

    /**
     * Three values go to one program; each cast needs createDrawer to have run.
     */
    override fun onDraw() {
        //bounce-shadow-colour： 碰撞阴影的固定颜色，例如 vec3（0.0，0.0，0.0）
        val colorDrawer = drawer as BounceTransDrawer
        GLES20.glUseProgram(colorDrawer.program)
        val colorShader = colorDrawer.shader as BounceTransShader
        // height is sent as the alpha of a black shadow colour (0, 0, 0, 0.6).
        colorShader.setFloatVec4(colorShader.shadowColorHandle, 0f, 0f, 0f, height)
        //bounce-shadow-height -阴影碰撞到地面所度量的下拉距离
        val heightDrawer = drawer as BounceTransDrawer
        GLES20.glUseProgram(heightDrawer.program)
        val heightShader = heightDrawer.shader as BounceTransShader
        // shadow (0.075) is sent as the shadow height.
        heightShader.setFloat(heightShader.shadowHeightHandle, shadow)
        //反弹-总反弹次数-从上到下反弹的次数
        val bouncesDrawer = drawer as BounceTransDrawer
        GLES20.glUseProgram(bouncesDrawer.program)
        val bouncesShader = bouncesDrawer.shader as BounceTransShader
        // bounces is sent as a float, 3.0.
        bouncesShader.setFloat(bouncesShader.bouncesHandle, bounces)
    }
}
