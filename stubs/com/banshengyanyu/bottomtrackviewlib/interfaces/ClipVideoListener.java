/*
 * Stand-in for the track library's listener (com.banshengyanyu.bottomtrackviewlib, not served):
 * v is the moved handle's time, then the first and second pair of handle times, all in ms.
 */
package com.banshengyanyu.bottomtrackviewlib.interfaces;

public interface ClipVideoListener {
    void clipRightSliderChange(long v, long FirstLeftSlider, long FirstRightSlider, long SecondLeftSlider, long SecondRightSlider);

    void clipLeftSliderChange(long v, long FirstLeftSlider, long FirstRightSlider, long SecondLeftSlider, long SecondRightSlider);

    void cropFirstLeftSliderChange(long v, long FirstLeftSlider, long FirstRightSlider, long SecondLeftSlider, long SecondRightSlider);

    void cropFirstRightSliderChange(long v, long FirstLeftSlider, long FirstRightSlider, long SecondLeftSlider, long SecondRightSlider);

    void cropSecondLeftSliderChange(long v, long FirstLeftSlider, long FirstRightSlider, long SecondLeftSlider, long SecondRightSlider);

    void cropSecondRightSliderChange(long v, long FirstLeftSlider, long FirstRightSlider, long SecondLeftSlider, long SecondRightSlider);

    void splitFirstSliderChange(long v, long FirstLeftSlider, long FirstRightSlider, long SecondLeftSlider, long SecondRightSlider);

    void splitSecondSliderChange(long v, long FirstLeftSlider, long FirstRightSlider, long SecondLeftSlider, long SecondRightSlider);
}
