package com.dalvono.xiuseplayer;

//泛指bindingClass
public class DataBindingTriggerClass {
}
